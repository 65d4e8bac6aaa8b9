package com.evnevo.happygo.module.account.task;

import androidx.lifecycle.H_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.s;

import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.module.home.UiEvent;
import com.evnevo.happygo.repository.task.TaskRepository;
import com.evnevo.happygo.repository.task.TaskRepositoryImpl;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

/**
 * Each request has its own pair of streams, one for the ResultResponse and one for the failure
 * message. Both are wrapped in UiEvent. Nothing here applies a scheduler, so callbacks run on
 * whichever thread the repository's stream emits on.
 */
public class TaskDetailViewModel extends H_2 {

    /**
     * Holds every request started by this ViewModel, so that onCleared can cancel them all at
     * once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private final s<UiEvent<ResultResponse>> activityDetail = new s<>();
    private final s<UiEvent<String>> activityDetailError = new s<>();

    private final s<UiEvent<ResultResponse>> activityCheck = new s<>();
    private final s<UiEvent<String>> activityCheckError = new s<>();

    private final s<UiEvent<ResultResponse>> locationHistory = new s<>();
    private final s<UiEvent<String>> locationHistoryError = new s<>();

    private final s<UiEvent<ResultResponse>> punchCardResult = new s<>();
    private final s<UiEvent<String>> punchCardError = new s<>();

    private final s<UiEvent<ResultResponse>> radius = new s<>();
    private final s<UiEvent<String>> radiusError = new s<>();

    private final s<UiEvent<ResultResponse>> walkHistory = new s<>();
    private final s<UiEvent<String>> walkHistoryError = new s<>();

    private final s<UiEvent<ResultResponse>> stepPushResult = new s<>();
    private final s<UiEvent<String>> stepPushError = new s<>();

    private final s<UiEvent<ResultResponse>> walkOrgResult = new s<>();
    private final s<UiEvent<String>> walkOrgError = new s<>();

    private final s<UiEvent<ResultResponse>> wordCardHistory = new s<>();
    private final s<UiEvent<String>> wordCardHistoryError = new s<>();

    private final s<UiEvent<ResultResponse>> voteHistory = new s<>();
    private final s<UiEvent<String>> voteHistoryError = new s<>();

    private final TaskRepository taskRepository;

    /**
     * The public no-argument constructor always builds a TaskRepositoryImpl.
     */
    public TaskDetailViewModel() {
        this(new TaskRepositoryImpl());
    }

    /**
     * Package-private, so classes in this package can supply any TaskRepository.
     */
    TaskDetailViewModel(TaskRepository taskRepository) {
        this.taskRepository = taskRepository;
    }

    public void checkActivity(String body) {
        // Each call starts a new subscription without cancelling earlier ones. Repeated calls run
        // side by side, and their events arrive in completion order, not call order. Every load
        // and submit method below follows this same pattern.
        disposables.add(taskRepository.checkActivity(body)
                .subscribe(
                        result -> activityCheck.o(new UiEvent<>(result)),
                        throwable -> activityCheckError.o(new UiEvent<>(throwable.getMessage()))
                ));
    }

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

    public void joinWalkOrg(String walkOrgId, String unitId, String body) {
        disposables.add(taskRepository.joinWalkOrg(walkOrgId, unitId, body)
                .subscribe(
                        result -> walkOrgResult.o(new UiEvent<>(result)),
                        throwable -> walkOrgError.o(new UiEvent<>(throwable.getMessage()))
                ));
    }

    public void loadActivityDetail(String body) {
        // This method feeds activityDetail and activityDetailError, not the activity-check
        // streams.
        disposables.add(taskRepository.fetchActivityDetail(body)
                .subscribe(
                        result -> activityDetail.o(new UiEvent<>(result)),
                        throwable -> activityDetailError.o(new UiEvent<>(throwable.getMessage()))
                ));
    }

    public void loadLocationHistory(String body) {
        disposables.add(taskRepository.fetchLocationHistory(body)
                .subscribe(
                        result -> locationHistory.o(new UiEvent<>(result)),
                        throwable -> locationHistoryError.o(new UiEvent<>(throwable.getMessage()))
                ));
    }

    public void loadRadius() {
        // This is the only request that takes no arguments.
        disposables.add(taskRepository.fetchRadius()
                .subscribe(
                        result -> radius.o(new UiEvent<>(result)),
                        throwable -> radiusError.o(new UiEvent<>(throwable.getMessage()))
                ));
    }

    public void loadVoteHistory(String body) {
        disposables.add(taskRepository.fetchVoteHistory(body)
                .subscribe(
                        result -> voteHistory.o(new UiEvent<>(result)),
                        throwable -> voteHistoryError.o(new UiEvent<>(throwable.getMessage()))
                ));
    }

    public void loadWalkHistory(String body) {
        disposables.add(taskRepository.fetchWalkHistory(body)
                .subscribe(
                        result -> walkHistory.o(new UiEvent<>(result)),
                        throwable -> walkHistoryError.o(new UiEvent<>(throwable.getMessage()))
                ));
    }

    public void loadWordCardHistory(String body) {
        disposables.add(taskRepository.fetchWordCardHistory(body)
                .subscribe(
                        result -> wordCardHistory.o(new UiEvent<>(result)),
                        throwable -> wordCardHistoryError.o(new UiEvent<>(throwable.getMessage()))
                ));
    }

    @Override
    protected void onCleared() {
        // clear() disposes every pending request so no callback fires after the ViewModel is gone.
        // Unlike dispose(), it leaves the container able to take new subscriptions.
        disposables.clear();
    }

    public void punchCard(String activityId, String latitude, String longitude, ArrayList<String> filePaths) {
        // Coordinates are passed through as strings, unparsed. The filePaths list is handed to the
        // repository as given.
        disposables.add(taskRepository.punchCard(activityId, latitude, longitude, filePaths)
                .subscribe(
                        result -> punchCardResult.o(new UiEvent<>(result)),
                        throwable -> punchCardError.o(new UiEvent<>(throwable.getMessage()))
                ));
    }

    public void pushStep(String unit, String userNumber, String activityId, String steps) {
        // The repository method is pushStepMoreGame. Its result and failure go to the step-push
        // streams.
        disposables.add(taskRepository.pushStepMoreGame(unit, userNumber, activityId, steps)
                .subscribe(
                        result -> stepPushResult.o(new UiEvent<>(result)),
                        throwable -> stepPushError.o(new UiEvent<>(throwable.getMessage()))
                ));
    }
}
