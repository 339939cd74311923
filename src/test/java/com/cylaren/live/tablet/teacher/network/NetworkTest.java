/*
 * Robolectric tests that feed Gson-parsed response JSON, or raw errors, through an Observable into
 * MProgressSubscriber. They check what reaches the shared listener, the login flag, started
 * activities and the progress dialog. setUp registers a LoginActivity with AppManager and marks
 * the user logged in, so each test can observe a logout, closed pages or an opened login page.
 * just and error emit on the calling thread when no scheduler is given, so the assertions run
 * after subscribe returns.
 */
package com.cylaren.live.tablet.teacher.network;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.cylaren.core.network.exception.ApiException;
import com.cylaren.core.network.exception.HttpTimeException;
import com.cylaren.core.network.listener.SubscriberOnNextListener;
import com.cylaren.live.tablet.teacher.App;
import com.cylaren.live.tablet.teacher.activity.LoginActivity;
import com.cylaren.live.tablet.teacher.bean.ResultBean;
import com.cylaren.live.tablet.teacher.manager.SPManager;
import com.cylaren.live.tablet.teacher.network.api.ResponseFunc;
import com.cylaren.live.tablet.teacher.network.api.ResponseFuncOld;
import com.cylaren.live.tablet.teacher.network.subscriber.MProgressSubscriber;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.net.ConnectException;

import org.json.JSONException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import rx.Observable;
import rx.functions.Func1;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    private LoginActivity activity;
    private String result;
    private boolean dialogShown;
    private ApiException failure;
    /**
     * Records results into fields. onNext also captures whether the dialog was still showing when
     * the result arrived. The cast in onFail means every failure is expected as an ApiException.
     */
    private final SubscriberOnNextListener<String> listener = new SubscriberOnNextListener<String>() {
        public void onNext(String s) {
            result = s;
            dialogShown = ShadowDialog.getLatestDialog().isShowing();
        }

        public void onFail(Throwable e) {
            failure = (ApiException) e;
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        SPManager.changeLogin(App.mContext, true);
    }

    /**
     * Parses the JSON into ResultBean<String> through a TypeToken, which keeps the generic type.
     * It then maps the bean with the given function and subscribes with the activity as context,
     * so a dialog is shown.
     */
    private void request(String json, Func1<ResultBean<String>, String> func) {
        ResultBean<String> bean = new Gson().fromJson(json, new TypeToken<ResultBean<String>>() {}.getType());
        Observable.just(bean).map(func).subscribe(new MProgressSubscriber<String>(listener, activity));
    }

    private boolean loggedIn() {
        // Reads the same file and key that SPManager writes; returns false when the flag was never
        // set.
        return App.mContext.getSharedPreferences("teacher", Context.MODE_PRIVATE).getBoolean("isLogin", false);
    }

    private Intent started() {
        // Returns null when no activity start was recorded.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private void assertLoginStarted() {
        Intent intent = started();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void resultReachesScreenAndDialogCloses() {
        request("{\"code\":0,\"result\":\"ok\"}", new ResponseFunc<String>());
        assertEquals("ok", result);
        assertTrue(dialogShown);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void expiredLoginOpensLoginPage() {
        // A code of 1 with an errorCode of 4002 is expected to clear the login flag and open the
        // login page. onFail still receives code 1 and the text of the message field.
        request("{\"code\":1,\"errorCode\":4002,\"message\":\"expired\"}", new ResponseFunc<String>());
        assertFalse(loggedIn());
        assertLoginStarted();
        assertEquals("expired", failure.getMessage());
        assertEquals(1, failure.getCode());
    }

    @Test
    public void otherFailureStaysOnPage() {
        request("{\"code\":1,\"errorCode\":7,\"message\":\"busy\"}", new ResponseFunc<String>());
        assertEquals("busy", failure.getMessage());
        assertTrue(loggedIn());
        assertNull(started());
        assertFalse(activity.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void oldExpiredLoginClosesPagesAndLogsOut() {
        // With ResponseFuncOld, a code of 90001 is expected to finish registered pages, log out
        // and open the login page without calling onFail.
        request("{\"code\":90001,\"msg\":\"expired\"}", new ResponseFuncOld<String>());
        assertTrue(activity.isFinishing());
        assertFalse(loggedIn());
        assertLoginStarted();
        assertNull(failure);
    }

    @Test
    public void oldFailureKeepsCodeAndMsg() {
        // The old mapping is expected to take the exception text from msg, not from message.
        request("{\"code\":500,\"msg\":\"bad\",\"message\":\"other\"}", new ResponseFuncOld<String>());
        assertEquals(500, failure.getCode());
        assertEquals("bad", failure.getMessage());
    }

    @Test
    public void errorsAreSortedByKind() {
        Throwable[] errors = {new HttpTimeException(), new ConnectException(), new JSONException("x"), new IllegalStateException()};
        // Expected codes, paired by index with the errors above.
        int[] codes = {5, 2, 3, 4};
        for (int i = 0; i < errors.length; i++) {
            // The listener-only constructor shows no dialog, and failure is overwritten on each
            // pass.
            Observable.<String>error(errors[i]).subscribe(new MProgressSubscriber<String>(listener));
            assertEquals(codes[i], failure.getCode());
        }
    }
}
