package com.syvetor.main;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.syvetor.answer.home.VideoWebViewFragment;
import com.syvetor.answer.router.AnswerMainBusinessService;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.main.IMainBusinessService;
import com.syvetor.main.view.SplashScreen;
import com.syvetor.web.CommonWebViewFragment;

import unnamed.DebugConfig;
import unnamed.DebugMenuLauncher;
import unnamed.NavigationCallback;
import unnamed.PermissionCallback;
import unnamed.PrivacyPolicyManager;

/** The launcher: shows the splash, asks for the privacy consent, then shows the main business service's page. */
public class MainActivity extends AppCompatActivity {

    /** Setting (Java system property): the address of the answer page. */
    public static final String ANSWER_URL = "app.answer.url";

    // the main business service is AnswerMainBusinessService (@Route /main_business/service/main): ARouter finds
    // no generated routes under Robolectric, so the start names the class
    private final IMainBusinessService service = new AnswerMainBusinessService();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SplashScreen splash = new SplashScreen(this);
        setContentView(splash);
        if (DebugConfig.isDebug()) {
            // debug builds: a long press opens the debug menu
            splash.setOnLongClickListener(v -> {
                DebugMenuLauncher.showDebugMenu(this);
                return true;
            });
        }
        // the privacy consent first; the start goes on once it is given
        PrivacyPolicyManager.getInstance().handlePrivacy(this, new NavigationCallback() {
            @Override
            public void onContinue() {
                service.checkPermission(new PermissionCallback() {
                    @Override
                    public void cancel() {
                    }

                    @Override
                    public void onGranted() {
                        showMainPage();
                    }
                });
            }

            @Override
            public void onPolicyStatus(int status) {
                // 0 asked, 1 agreed, 2 refused; the consent-gated session (SdkBootstrap.enableDataCollection) is not
                // joined: the start does not run SdkBootstrap (README)
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // the main screen's resume is the service's (it counts the visit)
        service.onMainResume(this);
    }

    /**
     * The main page. createMainFragment's route path is a hidden string, which ARouter refuses; the page is the
     * fragment of the tree's only fragment route, /Answer/AnswerMainFragment, with the answer page's address.
     */
    private void showMainPage() {
        Bundle args = new Bundle();
        args.putString(CommonWebViewFragment.KEY_URL, System.getProperty(ANSWER_URL, ""));
        Fragment page = new VideoWebViewFragment();
        page.setArguments(args);
        // the page takes the splash's place (the fragment transaction swaps fragments only)
        ((ViewGroup) findViewById(android.R.id.content)).removeAllViews();
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, page).commitAllowingStateLoss();
    }

    /** The splash module of ComponentManager: the splash is this activity's own view, so it is always there. */
    public static class SplashModule implements ComponentManager.Provider {
        @Override
        public boolean isReady() {
            return true;
        }

        @Override
        public Class<?> getSplashClass() {
            return MainActivity.class;
        }
    }
}
