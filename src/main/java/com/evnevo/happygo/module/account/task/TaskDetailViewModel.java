/*
 * Exposes task-detail operations to a screen through paired LiveData streams. Each public action
 * method subscribes to one repository call and routes its success value or failure message into
 * that operation's own result and error streams, which observers read through the matching
 * getters. All subscriptions share one CompositeDisposable, which is cleared when the ViewModel is
 * cleared. No call order is enforced: actions are independent, and repeating one adds another
 * subscription whose result overwrites the stream's previous value.
 */
package com.evnevo.happygo.module.account.task;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.module.home.UiEvent;
import com.evnevo.happygo.repository.task.TaskRepository;
import com.evnevo.happygo.repository.task.TaskRepositoryImpl;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

public class TaskDetailViewModel extends ViewModel {

    /**
     * Holds every subscription made by the action methods so that onCleared can cancel them
     * together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Each operation owns one success stream of ResultResponse and one error stream of String,
     * both wrapped in a fresh UiEvent per emission; the fields are never reassigned, so observers
     * can attach before the first load.
     */
    private final MutableLiveData<UiEvent<ResultResponse>> activityDetail = new MutableLiveData<>();
    /**
     * Carries the throwable's getMessage(), which can be null, so observers may receive a UiEvent
     * holding a null string.
     */
    private final MutableLiveData<UiEvent<String>> activityDetailError = new MutableLiveData<>();

    private final MutableLiveData<UiEvent<ResultResponse>> activityCheck = new MutableLiveData<>();
    private final MutableLiveData<UiEvent<String>> activityCheckError = new MutableLiveData<>();

    private final MutableLiveData<UiEvent<ResultResponse>> locationHistory = new MutableLiveData<>();
    private final MutableLiveData<UiEvent<String>> locationHistoryError = new MutableLiveData<>();

    private final MutableLiveData<UiEvent<ResultResponse>> punchCardResult = new MutableLiveData<>();
    private final MutableLiveData<UiEvent<String>> punchCardError = new MutableLiveData<>();

    private final MutableLiveData<UiEvent<ResultResponse>> radius = new MutableLiveData<>();
    private final MutableLiveData<UiEvent<String>> radiusError = new MutableLiveData<>();

    private final MutableLiveData<UiEvent<ResultResponse>> walkHistory = new MutableLiveData<>();
    private final MutableLiveData<UiEvent<String>> walkHistoryError = new MutableLiveData<>();

    private final MutableLiveData<UiEvent<ResultResponse>> stepPushResult = new MutableLiveData<>();
    private final MutableLiveData<UiEvent<String>> stepPushError = new MutableLiveData<>();

    private final MutableLiveData<UiEvent<ResultResponse>> walkOrgResult = new MutableLiveData<>();
    private final MutableLiveData<UiEvent<String>> walkOrgError = new MutableLiveData<>();

    private final MutableLiveData<UiEvent<ResultResponse>> wordCardHistory = new MutableLiveData<>();
    private final MutableLiveData<UiEvent<String>> wordCardHistoryError = new MutableLiveData<>();

    private final MutableLiveData<UiEvent<ResultResponse>> voteHistory = new MutableLiveData<>();
    private final MutableLiveData<UiEvent<String>> voteHistoryError = new MutableLiveData<>();

    /**
     * Every action method delegates here; the ViewModel does no parsing of request bodies or
     * responses itself.
     */
    private final TaskRepository taskRepository;

    /**
     * The no-argument form builds a TaskRepositoryImpl, which a default ViewModel factory can
     * call.
     */
    public TaskDetailViewModel() {
        this(new TaskRepositoryImpl());
    }

    /**
     * Package-private, so only classes in this package can supply another TaskRepository
     * implementation.
     */
    TaskDetailViewModel(TaskRepository taskRepository) {
        this.taskRepository = taskRepository;
    }

    /**
     * The body string is passed to the repository unchanged; on success activityCheck receives the
     * response, on failure activityCheckError receives the message, and both are set with
     * setValue, which LiveData only allows on the main thread, so the repository stream must emit
     * there.
     */
    public void checkActivity(String body) {
        disposables.add(taskRepository.checkActivity(body)
                .subscribe(
                        result -> activityCheck.setValue(new UiEvent<>(result)),
                        throwable -> activityCheckError.setValue(new UiEvent<>(throwable.getMessage()))
                ));
    }

    /**
     * Getters return the mutable fields typed as LiveData, so callers can observe but not post
     * values.
     */
    public LiveData<UiEvent<ResultResponse>> getActivityCheck() {
        return activityCheck;
    }

    public LiveData<UiEvent<String>> getActivityCheckError() {
        return activityCheckError;
    }

    public LiveData<UiEvent<ResultResponse>> getActivityDetail() {
        return activityDetail;
    }

    public LiveData<UiEvent<String>> getActivityDetailError() {
        return activityDetailError;
    }

    public LiveData<UiEvent<ResultResponse>> getLocationHistory() {
        return locationHistory;
    }

    public LiveData<UiEvent<String>> getLocationHistoryError() {
        return locationHistoryError;
    }

    public LiveData<UiEvent<String>> getPunchCardError() {
        return punchCardError;
    }

    public LiveData<UiEvent<ResultResponse>> getPunchCardResult() {
        return punchCardResult;
    }

    public LiveData<UiEvent<ResultResponse>> getRadius() {
        return radius;
    }

    public LiveData<UiEvent<String>> getRadiusError() {
        return radiusError;
    }

    public LiveData<UiEvent<String>> getStepPushError() {
        return stepPushError;
    }

    public LiveData<UiEvent<ResultResponse>> getStepPushResult() {
        return stepPushResult;
    }

    public LiveData<UiEvent<ResultResponse>> getVoteHistory() {
        return voteHistory;
    }

    public LiveData<UiEvent<String>> getVoteHistoryError() {
        return voteHistoryError;
    }

    public LiveData<UiEvent<ResultResponse>> getWalkHistory() {
        return walkHistory;
    }

    public LiveData<UiEvent<String>> getWalkHistoryError() {
        return walkHistoryError;
    }

    public LiveData<UiEvent<String>> getWalkOrgError() {
        return walkOrgError;
    }

    public LiveData<UiEvent<ResultResponse>> getWalkOrgResult() {
        return walkOrgResult;
    }

    public LiveData<UiEvent<ResultResponse>> getWordCardHistory() {
        return wordCardHistory;
    }

    public LiveData<UiEvent<String>> getWordCardHistoryError() {
        return wordCardHistoryError;
    }

    /**
     * Forwards the three identifiers as given; no null or empty check happens here, so validation
     * rests on the repository or server.
     */
    public void joinWalkOrg(String activityId, String walkHisId1, String walkHisId2) {
        disposables.add(taskRepository.joinWalkOrg(activityId, walkHisId1, walkHisId2)
                .subscribe(
                        result -> walkOrgResult.setValue(new UiEvent<>(result)),
                        throwable -> walkOrgError.setValue(new UiEvent<>(throwable.getMessage()))
                ));
    }

    /**
     * Uses the same success/error routing as checkActivity, writing to activityDetail or
     * activityDetailError.
     */
    public void loadActivityDetail(String body) {
        disposables.add(taskRepository.fetchActivityDetail(body)
                .subscribe(
                        result -> activityDetail.setValue(new UiEvent<>(result)),
                        throwable -> activityDetailError.setValue(new UiEvent<>(throwable.getMessage()))
                ));
    }

    public void loadLocationHistory(String body) {
        disposables.add(taskRepository.fetchLocationHistory(body)
                .subscribe(
                        result -> locationHistory.setValue(new UiEvent<>(result)),
                        throwable -> locationHistoryError.setValue(new UiEvent<>(throwable.getMessage()))
                ));
    }

    /**
     * The only load that takes no argument; its result lands in radius or radiusError.
     */
    public void loadRadius() {
        disposables.add(taskRepository.fetchRadius()
                .subscribe(
                        result -> radius.setValue(new UiEvent<>(result)),
                        throwable -> radiusError.setValue(new UiEvent<>(throwable.getMessage()))
                ));
    }

    public void loadVoteHistory(String body) {
        disposables.add(taskRepository.fetchVoteHistory(body)
                .subscribe(
                        result -> voteHistory.setValue(new UiEvent<>(result)),
                        throwable -> voteHistoryError.setValue(new UiEvent<>(throwable.getMessage()))
                ));
    }

    public void loadWalkHistory(String body) {
        disposables.add(taskRepository.fetchWalkHistory(body)
                .subscribe(
                        result -> walkHistory.setValue(new UiEvent<>(result)),
                        throwable -> walkHistoryError.setValue(new UiEvent<>(throwable.getMessage()))
                ));
    }

    public void loadWordCardHistory(String body) {
        disposables.add(taskRepository.fetchWordCardHistory(body)
                .subscribe(
                        result -> wordCardHistory.setValue(new UiEvent<>(result)),
                        throwable -> wordCardHistoryError.setValue(new UiEvent<>(throwable.getMessage()))
                ));
    }

    /**
     * Runs once when the owning scope is finished for good, not on configuration changes.
     */
    @Override
    protected void onCleared() {
        // clear() disposes every held subscription, so no callback fires setValue after the
        // ViewModel is gone, and the container stays usable for later adds.
        disposables.clear();
    }

    /**
     * Coordinates travel as strings and the file list is handed to the repository as the same
     * reference; the outcome goes to punchCardResult or punchCardError.
     */
    public void punchCard(String activityId, String latitude, String longitude, ArrayList<String> filePaths) {
        disposables.add(taskRepository.punchCard(activityId, latitude, longitude, filePaths)
                .subscribe(
                        result -> punchCardResult.setValue(new UiEvent<>(result)),
                        throwable -> punchCardError.setValue(new UiEvent<>(throwable.getMessage()))
                ));
    }

    /**
     * Calls the repository's pushStepMoreGame with walkNum as a string; two quick calls create two
     * subscriptions, and the later response to arrive wins stepPushResult.
     */
    public void pushStep(String activityId, String walkNum, String walkHisId1, String walkHisId2) {
        disposables.add(taskRepository.pushStepMoreGame(activityId, walkNum, walkHisId1, walkHisId2)
                .subscribe(
                        result -> stepPushResult.setValue(new UiEvent<>(result)),
                        throwable -> stepPushError.setValue(new UiEvent<>(throwable.getMessage()))
                ));
    }
}
