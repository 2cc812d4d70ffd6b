/*
 * Hosts an AgentWeb view in the ll_web container under a title bar and loads the address passed in
 * the launching intent. The agentWeb field is set in onCreate, and onResume, onPause and onDestroy
 * all forward to it, so those callbacks rely on onCreate having run first.
 */
package com.drasavel.baseframework.web;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.drasavel.math.R;
import com.just.agentweb.AgentWeb;

import app.ui.binding.TitleBarBinding;
import app.web.DelegatingWebViewClient;

/**
 * Shows one web page: the extras carry its address (URL_WEB_KEY) and its title (TITLE_KEY). The
 * calculator popup opens the local basic and scientific calculator pages with it.
 */
public class DefaultWebActivity extends BaseWebActivity {
    public AgentWeb agentWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default_web);
        Bundle extras = getIntent().getExtras();
        // With no extras or no matching key, url and title stay null: the title shows empty and no
        // page is loaded.
        String url = extras != null ? extras.getString("URL_WEB_KEY") : null;
        String title = extras != null ? extras.getString("TITLE_KEY") : null;

        TitleBarBinding titleBar = TitleBarBinding.bind(findViewById(R.id.title));
        titleBar.titleText.setText(title);
        titleBar.backButton.setOnClickListener(view -> finish());
        titleBar.shareButton.setVisibility(View.GONE);

        // -1 for both sizes is MATCH_PARENT, so the web view fills ll_web.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(findViewById(R.id.ll_web), new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebViewClient(new DelegatingWebViewClient(0, this))
                .createAgentWeb()
                .get();
        if (url != null) {
            agentWeb.getUrlLoader().loadUrl(url);
        }
    }

    @Override
    protected void onResume() {
        // In all three lifecycle callbacks the web view is handled before the activity's own super
        // call.
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }
}
