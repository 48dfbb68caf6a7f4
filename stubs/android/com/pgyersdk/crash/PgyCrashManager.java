// Stand-in for the Pgyer crash-reporting SDK (com.pgyersdk.crash), not the real one: no crash reports are sent.
package com.pgyersdk.crash;

public final class PgyCrashManager {

    private PgyCrashManager() {
    }

    public static void register() {
    }
}
