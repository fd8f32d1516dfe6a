/*
 * Shows the unlicensed-copy screen and sends the user to the Play Store page of either the premium
 * or the free app, depending on which of two layouts is tapped.
 */
package com.torvito.license;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.torvito.files.explorer.misc.Utils;
import com.torvito.files.explorer.premium.R;

public class MakePurchaseProActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        // Both layouts share this activity as listener and are told apart by view ID; any other ID
        // does nothing.
        switch (v.getId()) {
            case R.id.getPremiumLayout:
                Utils.gotoPlayStore(this,Utils.getPremiumApplicationId());
                break;
            case R.id.getFreeLayout:
                Utils.gotoPlayStore(this,Utils.getFreeApplicationId());
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_un_license);
        findViewById(R.id.getPremiumLayout).setOnClickListener(this);
        findViewById(R.id.getFreeLayout).setOnClickListener(this);
    }
}
