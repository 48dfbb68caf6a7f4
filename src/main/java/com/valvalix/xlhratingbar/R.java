package com.valvalix.xlhratingbar;

public final class R {
  private R() {}
  public static final class attr {
    public static final int numStars = 0x7f0301ef;
    public static final int rating = 0x7f030224;
    public static final int ratingViewClass = 0x7f030228;
    private attr() {}
  }
  public static final class drawable {
    public static final int icon_star_full = 0x7f07007a;
    public static final int icon_star_half = 0x7f07007b;
    public static final int icon_star_none = 0x7f07007c;
    private drawable() {}
  }
  public static final class id {
    public static final int iv_star = 0x7f08015c;
    public static final int tv_state = 0x7f080357;
    private id() {}
  }
  public static final class layout {
    public static final int rating = 0x7f0b00de;
    private layout() {}
  }
  public static final class string {
    public static final int app_name = 0x7f0d001b;
    private string() {}
  }
  public static final class styleable {
    public static final int[] XlHRatingBar = { 0x7f0301ef, 0x7f030224, 0x7f030228 };
    public static final int XlHRatingBar_numStars = 0;
    public static final int XlHRatingBar_rating = 1;
    public static final int XlHRatingBar_ratingViewClass = 2;
    private styleable() {}
  }
}
