package com.prinetra.university;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.prinetra.baselibrary.library_appmanage.ActivityUtils;
import com.prinetra.university.common_work.bean.AllConfigBean;
import com.prinetra.university.common_work.ui.activity.AdActivity;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.util.AppStartup;

/**
 * The launcher screen. Push notifications (MyReceiver, JPushHandle), the partner entries
 * (EnterHJYGXActivity, EnterHJYSDActivity) and a restored process start it too, with their extras
 * (type, id, fr, dids ...); it marks the process as started from the launcher. Once the privacy agreement is accepted, AppStartup starts the SDKs, and
 * the extras go on to AdActivity, which hands them to MainActivity. The server's configuration is
 * loaded first: AdActivity's splash ad and MainActivity's start-up pop-ups (the update check)
 * read it; without it (an error) the start goes on as before.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // the process came through the launcher: later screens are not a restored process
        ActivityUtils.markSplash(this);
        AppStartup.INSTANCE.startIfAgreed(getApplication(), this, this::goToAd, 1000L);
    }

    private void goToAd() {
        if (isFinishing()) {
            return;
        }
        UserInstance.getInstance().getConfigByWork(getSupportFragmentManager(), this, new UserInstance.MsgCaller<AllConfigBean>() {
            @Override
            public void data(AllConfigBean config) {
                startAd();
            }

            @Override
            public void error(String hint, Object extra) {
                startAd();
            }
        });
    }

    private void startAd() {
        Intent intent = new Intent(this, AdActivity.class);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
        finish();
    }
}
