/*
 * Turns each ResultResponse emitted by an RxJava stream into exactly one HttpCallback call, and
 * each stream error into a failure message. onNext tests codes in a fixed order, so when a
 * response matches several branches the earlier one wins. The upstream Disposable is kept in an
 * AtomicReference so the observer can be disposed from outside.
 */
package com.evnevo.happygo.network;

import android.content.Context;
import android.text.TextUtils;

import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.R;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.LoginEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.utils.SystemUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.EndConsumerHelper;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.HttpException;

public class KObserver<T> implements Observer<T>, Disposable {
    final AtomicReference<Disposable> upstream = new AtomicReference<Disposable>();
    HttpCallback<T> mCallback;
    private Lock lock = new ReentrantLock();

    public KObserver(HttpCallback<T> mCallback) {
        this.mCallback = mCallback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce keeps the first subscription; a second one is disposed and reported instead of
        // replacing it.
        EndConsumerHelper.setOnce(this.upstream, d, getClass());
    }

    @Override
    public void onNext(T t) {
        // T must be ResultResponse or a subtype, or this cast throws ClassCastException.
        ResultResponse response = (ResultResponse) t;
        if (response.getCode() == 1) {
            mCallback.onSuccess(t);
        } else if (response.getCode() == 21002 || response.getCode() == 21001 || response.getCode() == 903 || response.getCode() == 5010) {
            // For these four codes the login event is posted first; if posting throws, the
            // exception is swallowed and onAuthExpired still runs from finally.
            lock.lock();
            try {
                RxBus.getInstance().post(new LoginEvent(LoginEvent.LoginType.GoToLogin));
            } catch (Exception e) {
                // the expired session is still reported below
            } finally {
                String methodCodeStr = "";
                if (response.getMethodCode() != null) {
                    methodCodeStr = "[" + response.getMethodCode() + "]";
                }
                // Network error text plus the bracketed method code, e.g. method code "A7" appends
                // "[A7]"; a null method code appends nothing.
                mCallback.onAuthExpired(HappyGoApplication.getInstance().getApplicationContext().getString(R.string.error_message_network) + methodCodeStr);
                lock.unlock();
            }

        } else if ("4002".equals(response.getMethodCode()) || "4003".equals(response.getMethodCode())) {
            // Reached only after code 1 and the session codes fail to match, so these method codes
            // count as success for any other code.
            mCallback.onSuccess(t);
        } else if (response.getCode() == 46003 || response.getCode() == 46011 || response.getCode() == 46012) {
            // e.g. code 46011 with message "Busy" gives "46011&&Busy"; an empty message sends ""
            // instead.
            String methodCodeStr = response.getCode() + "&&" + response.getMessage();
            String msg;
            if (!TextUtils.isEmpty(response.getMessage())) {
                msg = methodCodeStr;
            } else {
                msg = "";
            }
            mCallback.onFailed(msg);
        } else {
            String methodCodeStr = "";
            if (response.getMethodCode() != null) {
                methodCodeStr = "[" + response.getMethodCode() + "]";
            }
            String msg;
            // An empty or null message sends "" even when a method code exists; otherwise message
            // "Busy" with method code "B2" gives "Busy[B2]".
            if (!TextUtils.isEmpty(response.getMessage())) {
                msg = response.getMessage() + methodCodeStr;
            } else {
                msg = "";
            }
            mCallback.onFailed(msg);
        }
    }

    @Override
    public void onError(Throwable e) {

        // Timeouts and refused connections are split by network state: with a network the fixed
        // [9999] text is sent, and offline the network error string with [9998] is sent.
        if (e instanceof TimeoutException ||
                e instanceof SocketTimeoutException ||
                e instanceof ConnectException) {
            Context context = HappyGoApplication.getInstance().getApplicationContext();

            boolean isAvailable = SystemUtil.isNetworkAvailable(context);
            if (isAvailable) {
                mCallback.onFailed("目前系統連線異常，請稍後再試！[9999]");
            } else {
                mCallback.onFailed(context.getString(R.string.error_message_network) + "[9998]");

            }

        } else if (e instanceof HttpException) {
            mCallback.onFailed("目前系統連線異常，請稍後再試！[9999]");
        } else if (e instanceof SSLHandshakeException) {
            mCallback.onFailed("我們將優化HAPPY GO App網路連線，請協助將App從背景關閉後再重啟App，或是選擇關機再開機重啟App！");
        } else {
            // Any other throwable, including SSL errors that are not handshake failures, gets the
            // network error string with [9999].
            mCallback.onFailed(HappyGoApplication.getInstance().getApplicationContext().getString(R.string.error_message_network) + "[9999]");
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this.upstream);
    }

    @Override
    public boolean isDisposed() {
        // Before onSubscribe the reference is null, so this stays false until dispose stores the
        // DISPOSED marker.
        return upstream.get() == DisposableHelper.DISPOSED;
    }
}
