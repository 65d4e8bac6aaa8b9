/*
 * Runs one refresh command as a chain of background tasks: an auth check with the current OTT,
 * then a point download, then either an online card-number lookup or a contract info download. The
 * worker thread blocks on a one-count latch for up to the timeout, and whichever step ends the
 * chain counts it down. Steps pass that latch to each other, and each task reaches the service
 * through a weak reference, calling back into it when it completes. Results are published by
 * saving the refresh code to ProcessingState and sending it as a local broadcast. The handling
 * flag keeps isIdle false while a command is being waited on.
 */
package com.ixvano.android.dpointsdk.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixvano.android.dpointsdk.type.ApiResultCode;
import com.ixvano.android.dpointsdk.constants.CardNoKind;
import com.ixvano.android.dpointsdk.model.RefreshRequest;
import com.ixvano.android.dpointsdk.data.MemberInfo;
import com.ixvano.android.dpointsdk.log.Logger;
import com.ixvano.android.dpointsdk.model.PointResult;
import com.ixvano.android.dpointsdk.core.DpointSdk;
import com.ixvano.android.dpointsdk.state.ProcessingState;
import com.ixvano.android.dpointsdk.task.AuthRequestTask;
import com.ixvano.android.dpointsdk.task.ContractRequestTask;
import com.ixvano.android.dpointsdk.task.OnlineCardNoRequestTask;
import com.ixvano.android.dpointsdk.task.OttInfo;
import com.ixvano.android.dpointsdk.task.OttRequestTask;
import com.ixvano.android.dpointsdk.task.PointDownloader;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Runs the auth check and the point info download chain, waiting up to a timeout.
 */
public class PointInfoDownloadService extends BaseCommandService {

    private static final String TAG = "PointInfoDownloadService";

    /**
     * Built by concatenation, so the value is TAG followed by " .change.gif.animation", including
     * the space.
     */
    public static final String CHANGE_GIF_ANIMATION_TAG = TAG + " .change.gif.animation";

    /**
     * Both are replaced on each startPointDownload call, so they always refer to the most recent
     * download.
     */
    private PointDownloadListener listener;
    private PointDownloader downloader;

    /**
     * Supplies the OTT for the auth check. OttCheckTask replaces it with freshly fetched info
     * before auth runs again, and onDownloaded checks whether it is valid.
     */
    private OttInfo ottInfo = new OttInfo();

    /**
     * Set only for the duration of handleCommand and read by isIdle.
     */
    private boolean handling = false;

    /**
     * Forwards PointDownloader callbacks to the service. Field a is the command's latch and b is
     * the service; both are held strongly for the listener's lifetime.
     */
    private static class PointDownloadListener implements PointDownloader.Listener {
        private final CountDownLatch a;
        private final PointInfoDownloadService b;

        private PointDownloadListener(CountDownLatch latch, PointInfoDownloadService service) {
            a = latch;
            b = service;
        }

        @Override
        public boolean isAlive() {
            // Returns true whatever state the service is in.
            return true;
        }

        @Override
        public void onPointResult(PointResult result, boolean hasIcCard) {
            // A point result ends the chain: the current refresh request is notified and the
            // waiting thread is released.
            b.notifyResult(RefreshRequest.current());
            a.countDown();
        }

        @Override
        public void onMemberTypeChanged(boolean remove) {
            // For example, remove=true gives CHANGED_TO_NO_MEMBER. On the non-retry path the
            // result is broadcast without the latch (null), so the contract download takes over
            // releasing it.
            RefreshRequest refreshRequest = remove ? RefreshRequest.CHANGED_TO_NO_MEMBER : RefreshRequest.CHANGED_TO_BUSINESS;
            if (b.shouldRetry()) {
                b.startOttCheck(refreshRequest, a);
            } else {
                b.clearCardState();
                b.finishWithResult(refreshRequest, null);
                b.startContractInfoDownload(a);
            }
        }

        @Override
        public void onDownloaded(boolean clubNumChanged, boolean hasIcCard) {
            // Member info is fetched from the SDK singleton on each callback rather than cached.
            MemberInfo info = DpointSdk.getInstance().getMemberInfo();
            if (clubNumChanged) {
                // The retry path restarts at the OTT check and returns, so member info is not told
                // about the club number change.
                if (b.shouldRetry()) {
                    b.startOttCheck(RefreshRequest.CLUB_NUMBER_CHANGED, a);
                    return;
                }
                info.onClubNumberChanged();
            }
            if (b.ottInfo.isValid()) {
                info.onOttAvailable();
            }
            // Continues with the same latch, so the card check decides the rest of the chain.
            b.checkCardAndContinue(clubNumChanged, hasIcCard, a);
        }
    }

    public PointInfoDownloadService() {
        super(PointInfoDownloadService.class.getSimpleName());
    }

    /**
     * The bundle is not used, because handleCommand reads everything it needs from the SDK and
     * from fields.
     */
    @Override
    Bundle createCommandBundle(Intent intent) {
        return null;
    }

    @Override
    void handleCommand(Bundle bundle) {

        Logger.enter(TAG, TAG + ".onHandleCommand:");

        handling = true;

        // A count of one means the first countDown ends the wait; later countDowns from other
        // steps have no further effect. await returns after 5000 ms even if no step counted down,
        // and its result is ignored, so tasks may still finish after this method returns.
        final CountDownLatch latch = new CountDownLatch(1);
        startAuthCheck(latch);
        try {
            latch.await(getTimeoutMillis(), TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Logger.warn(TAG, "InterruptedException : " + e);
        } finally {
            // Cleared in finally so that an interrupt does not leave isIdle returning
            // false for good.
            handling = false;
        }

        Logger.exit(TAG, TAG + ".onHandleCommand:");
    }

    private boolean shouldRetry() {
        return false;
    }

    private long getTimeoutMillis() {
        return 5000L;
    }

    private void notifyResult(final RefreshRequest requestCode) {
    }

    /**
     * With a null latch the result is published but the chain continues elsewhere, and the caller
     * must pass the latch on.
     */
    void finishWithResult(final RefreshRequest requestCode, final CountDownLatch latch) {
        notifyResult(requestCode);
        broadcastResult(requestCode, latch);
    }

    boolean needsContractCheck() {
        return true;
    }

    /**
     * The code is saved before the broadcast, so receivers that read ProcessingState see the new
     * value. The latch is released only when one is given.
     */
    private void broadcastResult(final RefreshRequest requestCode, final CountDownLatch latch) {
        ProcessingState.save(requestCode);
        final LocalBroadcaster localBroadcastManager = new LocalBroadcaster("com.ixvano.android.dpointsdk.action.pointInfoUpdate");
        localBroadcastManager.send(requestCode.getCode());
        if (latch != null) {
            latch.countDown();
        }
    }

    /**
     * Auth uses the OTT currently held in ottInfo, so after an OTT check this runs with the new
     * token.
     */
    private void startAuthCheck(CountDownLatch latch) {
        final AuthCheckTask authCheckTask = new AuthCheckTask(
                getApplicationContext(),
                ottInfo.getOtt(getApplicationContext()),
                this,
                latch);
        authCheckTask.executeOnExecutor(BaseCommandService.EXECUTOR);
    }

    /**
     * For example, clubNumChanged=true and hasIcCard=false with card kind NON_REGISTERED notifies
     * CLUB_NUMBER_CHANGED and hands off to the online card lookup, which does its own
     * broadcasting. Any other combination broadcasts immediately and goes on to the contract step.
     */
    void checkCardAndContinue(boolean clubNumChanged, boolean hasIcCard, CountDownLatch latch) {
        final RefreshRequest requestCode = clubNumChanged ? RefreshRequest.CLUB_NUMBER_CHANGED :
                RefreshRequest.UPDATE_SUCCESS;
        notifyResult(requestCode);
        if (!hasIcCard
                && CardNoKind.NON_REGISTERED.getValue().equals(DpointSdk.getInstance().getMemberInfo().getCardNoKind())) {
            Logger.info(TAG, "getCardNoKind is NON_REGISTERED");
            startOnlineCardNoDownload(latch);
        } else {
            Logger.info(TAG, "getCardNoKind is REGISTERED");
            broadcastResult(requestCode, null);
            startContractInfoDownload(latch);
        }
    }

    private void startOnlineCardNoDownload(CountDownLatch latch) {
        Logger.enter(TAG, "startOnlineCardNoDownload");
        final PointInfoDownloadService.OnlineCardNoTask task = new PointInfoDownloadService.OnlineCardNoTask(
                getApplicationContext(),
                this,
                latch
        );
        task.executeOnExecutor(BaseCommandService.EXECUTOR);
        Logger.exit(TAG, "startOnlineCardNoDownload");
    }

    /**
     * Every early exit releases the latch here; once a task is started, that task owns the latch.
     */
    private void startContractInfoDownload(CountDownLatch latch) {
        if (!needsContractCheck()) {
            latch.countDown();
            return;
        }
        Logger.info(TAG, "startContractInfoDownload");
        final ContractInfoTask task = ContractInfoTask.createContractTask(
                getApplicationContext(),
                this,
                latch
        );
        // When the factory yields no task, the chain ends here.
        if (task == null) {
            Logger.info(TAG, "startContractInfoDownload : no need contract info check");
            latch.countDown();
            return;
        }
        task.executeOnExecutor(BaseCommandService.EXECUTOR);
    }

    private void startPointDownload(CountDownLatch latch) {
        Logger.enter(TAG, "startPointDownload:");
        // The listener receives the latch, so the end of the download, or a fallback to the
        // contract step, releases the wait.
        listener = new PointDownloadListener(latch, this);
        downloader = new PointDownloader(this, listener, needsContractCheck(), BaseCommandService.EXECUTOR);
        downloader.start();
        Logger.exit(TAG, "startPointDownload:");
    }

    /**
     * Unlike the other steps, this task is started with execute() rather than on the shared
     * EXECUTOR.
     */
    private void startOttCheck(RefreshRequest requestCode, CountDownLatch latch) {
        Logger.info(TAG, "start OTT check:" + requestCode);
        new PointInfoDownloadService.OttCheckTask(
                getApplicationContext(),
                requestCode,
                this,
                latch
        ).execute();
    }

    private void clearOttState() {
    }

    private void clearCardState() {
    }

    private void resetState() {
    }

    @Override
    boolean isIdle() {
        // Reports busy only while a command is blocked on its latch.
        return !handling;
    }

    // Subtask definitions

    private static class AuthCheckTask extends AuthRequestTask {

        /**
         * Held weakly so a pending task does not keep the service alive. If the service has been
         * collected, the task returns without counting down, and the waiting thread then runs
         * until the timeout.
         */
        private final WeakReference<PointInfoDownloadService> serviceRef;

        private final CountDownLatch latch;

        AuthCheckTask(Context context, String ottValue, PointInfoDownloadService service, CountDownLatch latch) {
            super(context, ottValue);
            this.latch = latch;
            serviceRef = new WeakReference<>(service);
        }

        @Override
        protected void onPostExecute(Void param) {
            super.onPostExecute(param);
            final PointInfoDownloadService service = serviceRef != null ? serviceRef.get() : null;
            if (service == null) {
                Logger.warn(TAG, "startAuthCheck:onPostExecute: service was removed");
                return;
            }
            Logger.info(TAG, "startAuthCheck:onPostExecute: mResult = " + authResult
                    + " mHttpResultCode = " + httpResultCode);
            // Any HTTP status other than 200 ends the chain without broadcasting a result.
            if (httpResultCode != 200) {
                Logger.warn(TAG, "errorMessageId:" + getErrorMessageId()
                        + " dialogId:" + getDialogId());
                latch.countDown();
                return;
            }
            // A failed auth either goes back to the OTT check or publishes FAILED_AT_AUTH and
            // releases the latch in the same call.
            if (authResult) {
                service.startPointDownload(latch);
            } else if (service.shouldRetry()) {
                service.startOttCheck(RefreshRequest.FAILED_AT_AUTH, latch);
            } else {
                service.clearCardState();
                service.finishWithResult(RefreshRequest.FAILED_AT_AUTH, latch);
            }
        }
    }

    private static class OnlineCardNoTask extends OnlineCardNoRequestTask {

        private final WeakReference<PointInfoDownloadService> serviceRef;

        private final CountDownLatch latch;

        /**
         * Written by onCardNumberReceived and read in onPostExecute.
         */
        private boolean cardNumberChanged;

        private OnlineCardNoTask(Context context, PointInfoDownloadService service, CountDownLatch latch) {
            super(context);
            this.latch = latch;
            serviceRef = new WeakReference<>(service);
        }

        @Override
        protected void onCardNumberReceived(String cardNo) {
            final String mCurrentCardNoString = DpointSdk.getInstance().getMemberInfo().getCardNumber();
            // An empty stored number never counts as a change. Stored "" with received "123" stays
            // false; stored "111" with received "123" sets it to true.
            if ((!TextUtils.isEmpty(mCurrentCardNoString))
                    && !mCurrentCardNoString.equals(cardNo)) {
                Logger.info(TAG, "CardNumber changed!");
                cardNumberChanged = true;
            }
        }

        @Override
        protected void onPostExecute(Void param) {
            super.onPostExecute(param);
            final PointInfoDownloadService service = serviceRef != null ? serviceRef.get() : null;
            if (service == null) {
                Logger.warn(TAG, "startOnlineCardNoDownload:onPostExecute: service was removed");
                return;
            }
            Logger.info(TAG, "startOnlineCardNoDownload:onPostExecute: mHttpResultCode = " + httpResultCode);
            // A null API result code means the request failed and falls through to the error
            // handling below.
            if (apiResultCode != null) {
                Logger.info(TAG, "startOnlineCardNoDownload:onPostExecute: mApiResultCode = " + apiResultCode);
                // Only the OK case and the four listed error codes reach the contract step; every
                // other code ends the chain here.
                switch (apiResultCode) {
                    case API_RESULT_OK:
                        Logger.info(TAG, "startOnlineCardNoDownload:onPostExecute: mCardNumberChanged = "
                                + cardNumberChanged);
                        if (cardNumberChanged) {
                            // A changed card number is broadcast without the latch, because the
                            // contract step still follows.
                            service.broadcastResult(RefreshRequest.CARD_NUMBER_CHANGED, null);
                            service.resetState();
                        } else {
                            ProcessingState.clear();
                        }
                        break;
                    // Both codes are reported as CHANGED_TO_REGISTERED.
                    case ERR_NO_ONLINE_CARD:
                    case ERR_MIXED_CARD_NUMBER:
                        service.finishWithResult(RefreshRequest.CHANGED_TO_REGISTERED, null);
                        break;
                    case ERR_BUSINESS_PREMIUM:
                    case ERR_NO_MEMBER:
                        service.clearCardState();
                        // For example, ERR_BUSINESS_PREMIUM maps to CHANGED_TO_BUSINESS and
                        // ERR_NO_MEMBER maps to CHANGED_TO_NO_MEMBER.
                        service.finishWithResult((apiResultCode == ApiResultCode.ERR_BUSINESS_PREMIUM) ?
                                RefreshRequest.CHANGED_TO_BUSINESS : RefreshRequest.CHANGED_TO_NO_MEMBER, null);
                        break;
                    default:
                        ProcessingState.clear();
                        latch.countDown();
                        return;
                }
                service.startContractInfoDownload(latch);
                return;
            }
            Logger.warn(TAG, "errorMessageId:" + getErrorMessageId()
                    + " dialogId:" + getDialogId());
            ProcessingState.clear();
            latch.countDown();
        }
    }

    private static class ContractInfoTask extends ContractRequestTask {

        private static ContractInfoTask createContractTask(Context context, PointInfoDownloadService service, CountDownLatch latch) {
            return null;
        }

        protected ContractInfoTask() {
            super(null, null);
        }
    }

    private static class OttCheckTask extends OttRequestTask {

        private final WeakReference<PointInfoDownloadService> serviceRef;

        private final CountDownLatch latch;

        /**
         * The refresh code that triggered this check, published if the new OTT turns out invalid.
         */
        private final RefreshRequest ottReason;

        OttCheckTask(Context context, RefreshRequest ottReason, PointInfoDownloadService service, CountDownLatch latch) {
            // Passes only whether a reason was given.
            super(context, ottReason != null);
            serviceRef = new WeakReference<>(service);
            this.latch = latch;
            this.ottReason = ottReason;

        }

        @Override
        protected void onPostExecute(OttInfo info) {
            super.onPostExecute(info);
            final PointInfoDownloadService service = serviceRef != null ? serviceRef.get() : null;
            if (service == null) {
                Logger.warn(TAG, "startAuthCheck:onPostExecute: service was removed");
                return;
            }
            // With no info the chain stops and the waiting thread is released.
            if (info == null) {
                Logger.warn(TAG, "startAuthCheck:onPostExecute: service was removed");
                latch.countDown();
                return;
            }
            // When a reason was given and the fetched OTT is invalid, the chain ends with that
            // reason. Card state is cleared for every reason except CLUB_NUMBER_CHANGED.
            if (ottReason != null && !info.isValid()) {
                Logger.warn(TAG, "second ott retry failed");
                if (ottReason != RefreshRequest.CLUB_NUMBER_CHANGED) {
                    service.clearCardState();
                }
                service.finishWithResult(ottReason, latch);
                return;
            }
            // Otherwise the new OTT replaces the old one and auth runs again with the same latch,
            // so the whole chain repeats under the one timeout.
            service.clearOttState();
            service.ottInfo = info;
            service.startAuthCheck(latch);
        }
    }
}
