/*
 * Fills route parameters into a GraphV2Activity. inject looks up the SerializationService provider
 * into a field, casts the target, and sets its funCollectBean from the intent's "params_bean"
 * parcelable extra.
 */
package com.drasavel.math.activity;

import app.core.AppBridge;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.drasavel.math.bean.FunCollectBean;

public class GraphV2Activity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    AppBridge.getInstance().getClass();
    serializationService = (SerializationService) AppBridge.findProvider(SerializationService.class);
    GraphV2Activity substitute = (GraphV2Activity)target;
    substitute.funCollectBean = (FunCollectBean) substitute.getIntent().getParcelableExtra("params_bean");
  }
}
