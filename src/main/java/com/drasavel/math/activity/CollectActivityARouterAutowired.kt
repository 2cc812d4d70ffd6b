/*
 * Fills a CollectActivity's index from the "key_index" int extra of its launching intent, keeping
 * the current value when the extra is missing.
 */
package com.drasavel.math.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CollectActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target other than CollectActivity fails this cast.
        val substitute = target as CollectActivity
        substitute.index = substitute.intent.getIntExtra("key_index", substitute.index)
    }
}
