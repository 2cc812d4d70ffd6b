/*
 * Drives a two-step photo-solving flow that reports its progress through the view model's
 * LiveData. An observer of a non-zero kind receives the upload response, takes the first picture
 * URL and posts a solving request through HttpEngine with a new kind-0 observer on the same view
 * model. That observer turns the result into a code in limitData and, on success, puts the bean in
 * selectedData. onNext forwards every item to handleResponse, and onError writes a failure code
 * for either step.
 */
package app.http;

import androidx.lifecycle.MutableLiveData;

import com.drasavel.lib_http.HttpEngine;
import com.drasavel.lib_http.ResponseObject;
import com.drasavel.lib_http.adapter.SimpleObservable;
import com.drasavel.lib_http.bean.BackPicBean;
import com.drasavel.lib_http.bean.PhotoSolvingBean;
import com.drasavel.lib_http.body.PhotoSolvingBody;
import com.drasavel.lib_http.exception.NetworkError;
import com.drasavel.math.vm.PhotoSolvingViewModel;

import app.user.UserSession;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

public final class PhotoSolvingObserver<T> extends SimpleObservable<T> {
    public final PhotoSolvingViewModel viewModel;
    // 0 handles the solving result; any other kind handles the uploaded picture and then requests solving
    public final int kind;

    public PhotoSolvingObserver(
            final PhotoSolvingViewModel viewModel,
            final int kind) {
        super();
        this.kind = kind;
        this.viewModel = viewModel;
    }

    public final void handleResponse(
            final ResponseObject response) {
        switch (this.kind) {
            case 0: {
                PhotoSolvingViewModel viewModel = this.viewModel;
                Objects.toString(response);
                // Every outcome of the result step writes a code into limitData. Success sets 5,
                // statuses 300 and 429 to 431 pass through unchanged, and a null response, a login
                // error, any other status or an exception sets 6.
                MutableLiveData status = viewModel.limitData;
                if (response == null) {
                    status.setValue(6);
                } else if (UserSession.handleLoginError(response.getStatus()) == true) {
                    status.setValue(6);
                } else {
                    Objects.toString(response.getData());
                    try {
                        int responseStatus = response.getStatus();
                        // Example: status 200 sets 5 and publishes a non-null bean; status 430
                        // stores the message in maxCountData and sets 430; status 500 falls to the
                        // inner default and sets 6.
                        switch (responseStatus) {
                            case 200: {
                                status.setValue(5);
                                // status is set to 5 before the bean is read, so a null bean still
                                // counts as success but leaves selectedData unchanged.
                                PhotoSolvingBean bean = (PhotoSolvingBean) response.getData();
                                if (bean != null) {
                                    bean.toString();
                                    viewModel.selectedData.setValue(bean);
                                }
                                break;
                            }
                            case 300: {
                                response.getStatus();
                                response.getMsg();
                                status.setValue(300);
                                break;
                            }
                            default: {
                                switch (responseStatus) {
                                    case 429:
                                    case 430:
                                    case 431: {
                                        response.getStatus();
                                        response.getMsg();
                                        String msg = response.getMsg();
                                        viewModel.maxCountData.setValue(msg);
                                        status.setValue(response.getStatus());
                                        break;
                                    }
                                    default: {
                                        response.getStatus();
                                        response.getMsg();
                                        status.setValue(6);
                                    }
                                }
                                break;
                            }
                        }
                    } catch (Exception e) {
                        // Any exception thrown while reading the data, such as a failed cast, is
                        // reported as code 6 instead of escaping the observer.
                        status.setValue(6);
                    }
                }
                break;
            }
            default: {
                PhotoSolvingViewModel viewModel = this.viewModel;
                // limitData is set to 2 on entry to this step, before the response is checked.
                viewModel.limitData.setValue(2);
                boolean hasUrls = true;
                MutableLiveData data = viewModel.limitData;
                if (response != null && response.getStatus() == 200) {
                    BackPicBean backPic = (BackPicBean) response.getData();
                    List<String> urlList;
                    // The assignment inside the condition reads the URL list once; a missing bean,
                    // a null list or an empty list all lead to code 3.
                    if (backPic == null || (urlList = backPic.getUrlList()) == null || urlList.isEmpty()) {
                        hasUrls = false;
                    }
                    if (hasUrls) {
                        data.setValue(2);
                        Object pics = response.getData();
                        List<String> urls = ((BackPicBean) pics).getUrlList();
                        urls.size();
                        if (urls.isEmpty()) {
                            data.setValue(6);
                            return;
                        }
                        if (urls.isEmpty()) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        // Only the first URL is sent for solving; any further URLs are ignored.
                        String entity = urls.get(0);
                        PhotoSolvingBody body = new PhotoSolvingBody(entity);
                        body.toString();
                        HttpEngine engine = HttpEngine.INSTANCE;
                        // The follow-up observer shares this view model, so the solving result
                        // lands in the same LiveData the caller already watches.
                        PhotoSolvingObserver observer = new PhotoSolvingObserver(viewModel, 0);
                        engine.postPhotoSolving(body, observer);
                        return;
                    }
                }
                // Reached for a null response, a status other than 200, or a response without
                // URLs.
                data.setValue(3);
                break;
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        switch (this.kind) {
            case 0: {
                // Network failures in the result step go through the login check first and then
                // report code 6; upload failures only report 3.
                UserSession.handleLoginError(NetworkError.getErrorStatus(e));
                this.viewModel.limitData.setValue(6);
                break;
            }
            default: {
                this.viewModel.limitData.setValue(3);
            }
        }
    }

    @Override
    public final void onNext(T response) {
        switch (this.kind) {
            case 0: {
                this.handleResponse((ResponseObject) response);
                break;
            }
            default: {
                this.handleResponse((ResponseObject) response);
            }
        }
    }
}
