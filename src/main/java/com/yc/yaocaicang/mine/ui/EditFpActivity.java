/*
 * Activity screen for adding or editing one invoice entry. An "id" intent extra switches it into
 * edit mode: the form is prefilled from other extras and the delete control stays visible. The
 * radio group sets fpType to 1 or 2; type 2 shows the bank-account and address rows and makes them
 * required. The save button checks the required fields, then sends a map to invoiceSave. On a
 * successful save or delete the screen finishes and posts an ADDR MsgEvent on EventBus so other
 * screens can react. getaddr and three pickers form a chain that steps through three area levels,
 * adding each chosen name to etaddr.
 */
package com.yc.yaocaicang.mine.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.yc.yaocaicang.BaseActivity;
import com.yc.yaocaicang.MsgEvent;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.api.RetrofitClient;
import com.yc.yaocaicang.connom.T;
import com.yc.yaocaicang.connom.WebActivity;
import com.yc.yaocaicang.connom.addressAreaRsp;
import com.yc.yaocaicang.connom.yycSp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class EditFpActivity extends BaseActivity {

  @BindView(R.id.back)
  ImageView back;
  @BindView(R.id.tittle)
  TextView tittle;
  @BindView(R.id.bc)
  TextView bc;
  @BindView(R.id.name)
  EditText name;
  @BindView(R.id.etphone)
  EditText etphone;
  @BindView(R.id.etaccount)
  EditText etaccount;
  @BindView(R.id.etaddr)
  EditText etaddr;
  @BindView(R.id.mrzd)
  CheckBox mrzd;
  @BindView(R.id.addrdel)
  TextView addrdel;
  @BindView(R.id.rgroup)
  RadioGroup rgroup;
  @BindView(R.id.rb1)
  RadioButton rb1;
  @BindView(R.id.rb2)
  RadioButton rb2;
  @BindView(R.id.linear_account)
  LinearLayout linearAccount;
  @BindView(R.id.linear_addr)
  LinearLayout linearAddr;


  /**
   * ClassIDs of the areas chosen at the first, second and third picker levels.
   */
  private int AreaId;
  private int AreaId2;
  private int AreaId3;
  /**
   * Area id sent as "parentId" to addressArea; "0" asks for the first level, and later it holds
   * the id of the area just picked.
   */
  private String parentId = "0";
  /**
   * Which level the next addressArea response fills: 1 goes to city and show, 2 goes to area and
   * show1, anything else goes to area1 and show2.
   */
  private int parent = 1;

  private OptionsPickerView pvOptions;
  private OptionsPickerView pvCustomOptions;
  private OptionsPickerView pvNoLinkOptions;

  private List<addressAreaRsp.DataBean> city = new ArrayList<>();
  private List<addressAreaRsp.DataBean> area = new ArrayList<>();
  private List<addressAreaRsp.DataBean> area1 = new ArrayList<>();

  /**
   * Invoice type sent as "receipttype": 1 is the short form, and 2 also needs account and address.
   */
  private int fpType=1;
  private int is_default=0;

  @Override
  protected void setLayout() {
    setContentView(R.layout.activity_editfp);
    ButterKnife.bind(this);
  }

  @Override
  protected void initData() {
    // The "id" extra alone marks edit mode; saveInvoice and detpl read the same extra again later.
    if (getIntent().hasExtra("id")){
      tittle.setText("编辑发票信息");
      getIntent();
      name.setText(""+getIntent().getStringExtra("name"));
      etphone.setText(""+getIntent().getStringExtra("fpNum"));
      etaddr.setText(""+getIntent().getStringExtra("addr"));
      etaccount.setText(""+getIntent().getStringExtra("banknum"));
      // A missing extra gives the defaults fpType 1 and is_default 0, the same values a new entry
      // starts with.
      fpType=getIntent().getIntExtra("fptype",1);
      is_default=getIntent().getIntExtra("isdefault",0);
    }else{
      tittle.setText("新增发票信息");
      rb1.setChecked(true);
      // There is nothing to delete in add mode, so the delete control is hidden and detpl cannot
      // be reached.
      addrdel.setVisibility(View.GONE);
    }
    // The radio buttons are checked here, before the listener is attached below, so these initial
    // checks do not run onCheckedChanged. The type-2 rows are therefore made visible by hand.
    if (fpType==1){
      rb1.setChecked(true);
    }else{
      rb2.setChecked(true);
      linearAccount.setVisibility(View.VISIBLE);
      linearAddr.setVisibility(View.VISIBLE);
    }
    if (is_default==1){
      mrzd.setChecked(true);
    }else{
      mrzd.setChecked(false);
    }
    rgroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i){
          case R.id.rb1:
            fpType=1;
            linearAccount.setVisibility(View.GONE);
            linearAddr.setVisibility(View.GONE);
            break;
          // Any checked id other than rb1 counts as type 2.
          default:
            fpType=2;
            linearAccount.setVisibility(View.VISIBLE);
            linearAddr.setVisibility(View.VISIBLE);
            break;
        }
      }
    });
  }

  @Override
  protected void addAction() {

  }

  @OnClick({R.id.tv_kf, R.id.mrdz,R.id.back, R.id.bc, R.id.addrdel})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_kf:
        Intent intent = new Intent();
        yycSp sp = yycSp.getInstance();
        String 客服URL = "https://m.shop.example/kefu?&id="+sp.getUserid();
        客服URL = 客服URL+"&logo="+sp.getLogo();
        客服URL = 客服URL+"&name="+sp.getGsname();
        intent.putExtra("url",客服URL);
        intent.putExtra("title", "客服");
        intent.setClass(this, WebActivity.class);
        startActivity(intent);
        break;
      // A second view, mrdz, also toggles the default checkbox, so a tap on it works like a tap on
      // the box.
      case R.id.mrdz:
        mrzd.setChecked(!mrzd.isChecked());
        break;
      case R.id.back:
        finish();
        break;
      case R.id.bc:
        // Checks run in a fixed order and stop at the first empty field. For example, with type 2,
        // a title and tax number filled and the account empty, only the account message is shown
        // and nothing is sent.
        if (TextUtils.isEmpty(name.getText())){
          T.showShort("请填写发票抬头");
          return;
        }
        if (TextUtils.isEmpty(etphone.getText())){
          T.showShort("请填写纳税人识别号");
          return;
        }
        // Account and address are checked only for type 2, which matches what saveInvoice sends.
        if (fpType==2){
          if (TextUtils.isEmpty(etaccount.getText())){
            T.showShort("请填写开户行及账号");
            return;
          }
          if (TextUtils.isEmpty(etaddr.getText())){
            T.showShort("请填写地址信息");
            return;
          }
        }

        saveInvoice();
        break;
      case R.id.addrdel:
        detpl();

        break;
    }
  }

  /**
   * Loads the children of parentId and sends them to the picker for the current parent level. An
   * empty list ends the chain with no picker.
   */
  private void getaddr() {
    showProgress("加载中");
    Map<String, String> map = new HashMap<>();
    map.put("parentId", parentId);
    RetrofitClient.getInstance().getApiService().addressArea(map)
        .compose(this.resp_filter())
        .subscribe(rsp -> {
          if (rsp.isSuccess()) {
            ArrayList<String> list = new ArrayList<>();
            for (addressAreaRsp.DataBean b : rsp.getData()) {
              list.add(b.getClassName());
            }
            if (list.size() == 0) {
              hideProgress();
              return;
            }
            if (parent == 1) {
              city = rsp.getData();
              Log.i(TAG, "getaddr: 1");
              // The data list is stored before the picker opens, so a picked index maps straight
              // to its DataBean and ClassID.
              show(list);
              Log.i(TAG, "getaddr: ");
            } else if (parent == 2) {
              area = rsp.getData();
              show1(list);
            } else {
              area1 = rsp.getData();
              show2(list);
            }
            hideProgress();

          } else {
            T.showShort("" + rsp.getMessage());
          }
        }, err -> {
          hideProgress();
          Log.i("sssssss", "initView: " + err.getMessage());
        });
  }

  /**
   * First level: the chosen name replaces etaddr, and parent moves to 2 before getaddr fetches the
   * next level.
   */
  private void show(ArrayList<String> list) {
    //条件选择器
    pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
      @Override
      public void onOptionsSelect(int options1, int option2, int options3, View v) {
        //返回的分别是三个级别的选中位置
        parent = 2;
        AreaId = city.get(options1).getClassID();
        parentId = "" + AreaId;
        getaddr();
        etaddr.setText("" + list.get(options1));
      }
    })
        .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
          @Override
          public void onOptionsSelectChanged(int options1, int options2, int options3) {
          }
        })
        .setItemVisibleCount(5) //设置可见数量
        .build();
    pvOptions.setPicker(list);//添加数据源
    pvOptions.setSelectOptions(0);
    pvOptions.show();
  }

  /**
   * Second level: the chosen name is appended to etaddr, and parent moves to 3 for the last fetch.
   * For example, picking "A" then "B" leaves "AB".
   */
  private void show1(ArrayList<String> list) {
    //条件选择器
    pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
      @Override
      public void onOptionsSelect(int options1, int option2, int options3, View v) {
        AreaId2 = area.get(options1).getClassID();
        parentId = "" + AreaId2;
        parent = 3;
        getaddr();
        //返回的分别是三个级别的选中位置
        etaddr.setText(etaddr.getText() + list.get(options1));
      }
    })
        .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
          @Override
          public void onOptionsSelectChanged(int options1, int options2, int options3) {
          }
        })
        .setItemVisibleCount(5) //设置可见数量
        .build();
    pvCustomOptions.setPicker(list);//添加数据源
    pvCustomOptions.setSelectOptions(0);
    pvCustomOptions.show();
  }

  /**
   * Last level: it only records AreaId3 and appends the name, and it makes no further request.
   */
  private void show2(ArrayList<String> list) {
    //条件选择器
    pvNoLinkOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
      @Override
      public void onOptionsSelect(int options1, int option2, int options3, View v) {
        AreaId3 = area1.get(options1).getClassID();
        //返回的分别是三个级别的选中位置
        etaddr.setText(etaddr.getText() + list.get(options1));

      }
    })
        .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
          @Override
          public void onOptionsSelectChanged(int options1, int options2, int options3) {
          }
        })
        .setItemVisibleCount(5) //设置可见数量
        .build();
    pvNoLinkOptions.setPicker(list);//添加数据源
    pvNoLinkOptions.setSelectOptions(0);

    pvNoLinkOptions.show();
  }

  /**
   * Builds the request from the form. InvoiceID is added only in edit mode, and the bank and
   * address keys only for type 2. Every value is sent as a string.
   */
  private void saveInvoice() {
    showProgress("加载中");
    Map<String, String> map = new HashMap<>();
    if (getIntent().hasExtra("id")){
      map.put("InvoiceID",""+getIntent().getStringExtra("id"));
    }
    map.put("receipttype",""+fpType);
    map.put("BillTitle",""+name.getText());
    map.put("receipt_taxpayernumber",""+etphone.getText());
    if (fpType==2){
      map.put("receipt_banknumber",""+etaccount.getText());
      map.put("receipt_addresstel",""+etaddr.getText());
    }
    // The checkbox state is always sent, as "1" or "0".
    if (mrzd.isChecked()){
      map.put("is_default","1");
    }else{
      map.put("is_default","0");
    }
    RetrofitClient.getInstance().getApiService().invoiceSave(map)
        .compose(this.resp_filter())
        .subscribe(rsp -> {
          if (rsp.isSuccess()) {
            T.showShort("" + rsp.getMessage());
            // finish runs before the ADDR event is posted, and the progress indicator is hidden on
            // success and on failure alike.
            finish();
            EventBus.getDefault().post(new MsgEvent<>().setMsg_id(MsgEvent.MsgId.ADDR));
          } else {
            T.showShort("" + rsp.getMessage());
          }
          hideProgress();
        }, err -> {
          hideProgress();
          Log.i("sssssss", "initView: " + err.getMessage());
        });
  }

  /**
   * Deletes the entry named by the "id" extra. On failure the screen stays open and shows the
   * server message.
   */
  private void detpl() {
    showProgress("加载中");
    RetrofitClient.getInstance().getApiService().invoiceDel(""+getIntent().getStringExtra("id"))
        .compose(this.resp_filter())
        .subscribe(rsp -> {
          if (rsp.isSuccess()) {
            finish();
            EventBus.getDefault().post(new MsgEvent<>().setMsg_id(MsgEvent.MsgId.ADDR));
          } else {
            T.showShort("" + rsp.getMessage());
          }
          hideProgress();
        }, err -> {
          hideProgress();
          Log.i("sssssss", "initView: " + err.getMessage());
        });
  }


}
