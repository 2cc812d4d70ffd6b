/*
 * Routes WebView callbacks to one of three hosts chosen by the mode field. Mode 0 casts the host
 * to H5PayHost and drives its H5PayManager, mode 1 casts it to AuthDialog, and any other mode
 * casts it to DialogManager. Mode and host are fixed by the constructor and cast without checks,
 * so they must agree. In mode 0 every callback locks the pay manager while it records events and
 * changes its state. In mode 1 onPageStarted and onPageFinished share a per-URL map of timeout
 * tasks, and onReceivedError may retry once or load a fallback page.
 */
package app.web2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.lang.ref.Reference;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import app.util.BundleChecker;
import authutil.AuthUtils;
import webpay.LocalWebPayManager;
import auth.AuthDialog;
import openauth.AuthTokenManager;
import openauth.SslErrorChoiceListener;
import ui.DialogManager;
import paycore.FileUtils;
import logging.Logger;
import sdklog.SdkLogger;
import sdkutil.StringResolver;
import sdkutil.UrlParamUtils;

public final class AuthWebViewClient extends WebViewClient {

	/**
	 * Picks the branch in every callback: 0 for a pay host, 1 for an auth dialog, anything else
	 * for a dialog manager. It is public and not final, so changing it after construction changes
	 * how host is cast.
	 */
	public int mode;
	public final KeyEvent.Callback host;

	/**
	 * Mode 2 matches no case, so this host is handled by every default branch.
	 */
	public AuthWebViewClient(DialogManager dialog) {
		this(dialog, 2);
	}

	public AuthWebViewClient(AuthDialog dialog) {
		this(dialog, 1);
	}

	/**
	 * This is the only way to get mode 0. The callback must then be an H5PayHost whose payManager
	 * is an H5PayManager, or the first callback throws ClassCastException.
	 */
	public AuthWebViewClient(KeyEvent.Callback callback, int n) {
		super();
		mode = n;
		host = callback;
	}

	@Override
	public void onPageFinished(WebView webView, String string) {
		switch (mode) {
			case 0: {
				H5PayHost h5PayHost = (H5PayHost) this.host;
				H5PayManager h5PayManager = (H5PayManager) h5PayHost.payManager;
				synchronized (h5PayManager) {
					// Records a page-finished event made of elapsed realtime and a value derived
					// from the URL, under the same lock that onPageStarted and onReceivedError
					// take.
					BundleChecker.addEvent(h5PayManager.bizContext, "biz", "h5ldd", SystemClock.elapsedRealtime() + "|" + com.blankj.utilcode.util.d_2.L(string));
					h5PayManager.dismissLoading();
					h5PayHost.getRefreshButton().setVisibility(View.VISIBLE);
				}
				break;
			}
			case 1: {
				super.onPageFinished(webView, string);
				SdkLogger.info("openSDK_LOG.AuthDialog", "-->onPageFinished, url: " + string);
				AuthDialog authDialog = (AuthDialog) this.host;
				authDialog.progressView.setVisibility(View.GONE);
				View view = authDialog.webView;
				if (view != null) {
					view.setVisibility(View.VISIBLE);
				}
				// An empty URL never got a timeout entry in onPageStarted, so there is nothing to
				// cancel.
				if (TextUtils.isEmpty(string)) break;
				// the page loaded, so its timeout task is no longer needed
				Runnable runnable = (Runnable) authDialog.timeoutTasks.remove(string);
				// Removing the task from the map as well as from the handler keeps the map from
				// growing with finished pages.
				authDialog.handler.removeCallbacks(runnable);
				break;
			}
			default: {
				super.onPageFinished(webView, string);
				DialogManager dialogManager = (DialogManager) this.host;
				dialogManager.contentView.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void onPageStarted(WebView webView, String string, Bitmap bitmap) {
		switch (mode) {
			case 0: {
				H5PayHost h5PayHost = (H5PayHost) this.host;
				H5PayManager h5PayManager = (H5PayManager) h5PayHost.payManager;
				synchronized (h5PayManager) {
					BundleChecker.addEvent(h5PayManager.bizContext, "biz", "h5ld", SystemClock.elapsedRealtime() + "|" + com.blankj.utilcode.util.d_2.L(string));
					// Loading is dismissed for every non-empty URL except one ending in .apk, so a
					// download link keeps the loading state.
					if (!TextUtils.isEmpty(string) && !string.endsWith(".apk")) {
						h5PayManager.dismissLoading();
					}
				}
				super.onPageFinished(webView, string);
				return;
			}
			case 1: {
				SdkLogger.info("openSDK_LOG.AuthDialog", "-->onPageStarted, url: " + string);
				super.onPageStarted(webView, string, bitmap);
				AuthDialog authDialog = (AuthDialog) this.host;
				authDialog.progressView.setVisibility(View.VISIBLE);
				// onReceivedError reads this start time to decide whether a failure came early
				// enough to retry.
				authDialog.pageStartTime = SystemClock.elapsedRealtime();
				// Only one page is tracked at a time: the previous URL's timeout is cancelled
				// before the new URL replaces currentUrl.
				if (!TextUtils.isEmpty(authDialog.currentUrl)) {
					Runnable runnable = (Runnable) authDialog.timeoutTasks.remove(authDialog.currentUrl);
					authDialog.handler.removeCallbacks(runnable);
				}
				authDialog.currentUrl = string;
				// page load timeout task
				android.support.v4.media.TaskRunnable timeoutTask = new android.support.v4.media.TaskRunnable(26, authDialog, string);
				authDialog.timeoutTasks.put(string, timeoutTask);
				// If onPageFinished has not removed this task within 120000 ms (two minutes), the
				// handler runs it.
				authDialog.handler.postDelayed(timeoutTask, 120000L);
				break;
			}
			default: {
				SdkLogger.info("openSDK_LOG.TDialog", "Webview loading URL: " + string);
				super.onPageStarted(webView, string, bitmap);
			}
		}
	}

	@Override
	public void onReceivedError(WebView webView, int n, String string, String string2) {
		switch (mode) {
			case 0: {
				H5PayHost h5PayHost = (H5PayHost) this.host;
				H5PayManager h5PayManager = (H5PayManager) h5PayHost.payManager;
				synchronized (h5PayManager) {
					// The flag is set under the pay manager's lock, like every other change this
					// class makes to that manager.
					h5PayManager.receivedError = true;
					String string3 = "onReceivedError:" + n + "|" + string2;
					BundleChecker.addError(h5PayManager.bizContext, "net", "webError", string3);
					h5PayHost.getRefreshButton().setVisibility(View.VISIBLE);
				}
				super.onReceivedError(webView, n, string, string2);
				return;
			}
			case 1: {
				super.onReceivedError(webView, n, string, string2);
				SdkLogger.warn("openSDK_LOG.AuthDialog", "-->onReceivedError, errorCode: " + n + " | description: " + string);
				AuthDialog authDialog = (AuthDialog) this.host;
				ConnectivityManager connectivityManager = (ConnectivityManager) authDialog.context.getSystemService("connectivity");
				// without a connectivity service the network counts as available
				boolean bl = false;
				if (connectivityManager != null) {
					NetworkInfo[] networkInfoArray = connectivityManager.getAllNetworkInfo();
					if (networkInfoArray != null) {
						for (int i = 0; i < networkInfoArray.length; ++i) {
							NetworkInfo networkInfo = networkInfoArray[i];
							// One connected or connecting network is enough; the loop stops at the
							// first one.
							if (!networkInfo.isConnectedOrConnecting()) continue;
							bl = true;
							break;
						}
					}
				} else {
					bl = true;
				}
				// With no usable network the dialog reports error 9001 with a fixed message and
				// the failing URL, then closes without retrying.
				if (!bl) {
					String string5 = "\u5f53\u524d\u7f51\u7edc\u4e0d\u53ef\u7528\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff01";
					com.blankj.utilcode.util.q_2 uiError = new com.blankj.utilcode.util.q_2(9001, 1, string5, string2);
					authDialog.listener.onError(uiError);
					authDialog.dismiss();
					break;
				}
				// A failure while on the fallback jump page ends the dialog with the WebView's own
				// code and description, so the fallback is never loaded twice in a row.
				if (authDialog.currentUrl.startsWith("https://login.imgcache.qq.com/ptlogin/static/qzsjump.html?")) {
					com.blankj.utilcode.util.q_2 uiError = new com.blankj.utilcode.util.q_2(n, 1, string, string2);
					authDialog.listener.onError(uiError);
					authDialog.dismiss();
					break;
				}
				long l3 = SystemClock.elapsedRealtime() - authDialog.pageStartTime;
				int n3 = authDialog.retryCount;
				// Example: retryCount 0 and a failure 300 ms after start, with retryTimeLimit
				// above 300, sets retryCount to 1 and posts a task 500 ms later. A second failure
				// finds retryCount 1 and goes to the fallback.
				if (n3 < 1 && l3 < authDialog.retryTimeLimit) {
					// retry once shortly after an early failure
					authDialog.retryCount = n3 + 1;
					authDialog.handler.postDelayed(new androidx.activity.i_2(18, this), 500L);
					break;
				}
				WebView dialogWebView = authDialog.webView;
				String url = authDialog.url;
				// The fallback keeps the query of the dialog url. For url a?x=1&y=2 the text after
				// the first '?' is x=1&y=2, appended to the jump prefix. Without '?', indexOf
				// gives -1 and the whole url is appended.
				String string7 = "https://login.imgcache.qq.com/ptlogin/static/qzsjump.html?" + url.substring(url.indexOf("?") + 1);
				SdkLogger.warn("openSDK_LOG.AuthDialog", "-->generateDownloadUrl, url: https://login.imgcache.qq.com/ptlogin/static/qzsjump.html?");
				dialogWebView.loadUrl(string7);
				break;
			}
			default: {
				super.onReceivedError(webView, n, string, string2);
				DialogManager dialogManager = (DialogManager) this.host;
				// In default mode any load error ends the dialog: the listener gets the error, a
				// toast appears only while the context reference is live, then the dialog is
				// dismissed.
				com.blankj.utilcode.util.q_2 uiError = new com.blankj.utilcode.util.q_2(n, 1, string, string2);
				dialogManager.listener.onError(uiError);
				Reference contextRef = dialogManager.contextRef;
				if (contextRef != null && contextRef.get() != null) {
					String string9 = "\u7f51\u7edc\u8fde\u63a5\u5f02\u5e38\u6216\u7cfb\u7edf\u9519\u8bef";
					Toast.makeText((Context) dialogManager.contextRef.get(), string9, 0).show();
				}
				dialogManager.dismiss();
			}
		}
	}

	@Override
	public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
		switch (mode) {
			case 0: {
				H5PayManager h5PayManager = (H5PayManager) ((H5PayHost) this.host).payManager;
				synchronized (h5PayManager) {
					Activity activity = h5PayManager.activity;
					if (activity != null) {
						// The recorded text is "2-" followed by the SslError's string form.
						String string = "2-" + sslError;
						BundleChecker.addError(h5PayManager.bizContext, "net", "SSLError", string);
						// The handler is passed to a task on the activity's UI thread. With no
						// activity nothing is recorded and this method never calls the handler.
						activity.runOnUiThread(new android.support.v4.media.g_2(h5PayManager, activity, sslErrorHandler, 9));
					}
				}
				return;
			}
			case 1: {
				SdkLogger.error("openSDK_LOG.AuthDialog", "-->onReceivedSslError " + sslError.getPrimaryError() + "\u8bf7\u6c42\u4e0d\u5408\u6cd5\uff0c\u8bf7\u68c0\u67e5\u624b\u673a\u5b89\u5168\u8bbe\u7f6e\uff0c\u5982\u7cfb\u7edf\u65f6\u95f4\u3001\u4ee3\u7406\u7b49");
				String message;
				String positive;
				String negative;
				// Text is chosen by the default locale's language code: only "zh" gets the escaped
				// strings, every other language gets the English ones.
				if (Locale.getDefault().getLanguage().equals("zh")) {
					message = "ssl\u8bc1\u4e66\u65e0\u6548\uff0c\u662f\u5426\u7ee7\u7eed\u8bbf\u95ee\uff1f";
					positive = "\u662f";
					negative = "\u5426";
				} else {
					message = "The SSL certificate is invalid,do you countinue?";
					positive = "yes";
					negative = "no";
				}
				// inform the user; the request is not continued with an invalid certificate
				AlertDialog.Builder builder = new AlertDialog.Builder(((AuthDialog) this.host).context);
				builder.setMessage(message);
				builder.setPositiveButton(positive, new SslErrorChoiceListener(this, sslErrorHandler, 1));
				builder.setNegativeButton(negative, new SslErrorChoiceListener(this, sslErrorHandler, 1));
				builder.create().show();
				break;
			}
			default: {
				super.onReceivedSslError(webView, sslErrorHandler, sslError);
			}
		}
	}

	@Override
	public WebResourceResponse shouldInterceptRequest(WebView webView, String string) {
		// Only mode 0 serves local files; every other mode defers to super.
		if (mode == 0) {
			LocalWebPayManager localWebPayManager = FileUtils.localWebPayManager;
			WebResourceResponse webResourceResponse = null;
			if (localWebPayManager.isEnabled()) {
				String localPath;
				if (localWebPayManager.isEnabled()) {
					// the query string is not part of the lookup key
					int indexOf;
					String key;
					if (!TextUtils.isEmpty(string) && (indexOf = string.indexOf('?')) != -1) {
						key = string.substring(0, indexOf);
					} else {
						key = string;
					}
					if (!TextUtils.isEmpty((String) localWebPayManager.fileMap.get(key))) {
						// The mapped value is a name relative to localDir, joined with a single
						// '/'.
						localPath = localWebPayManager.localDir + "/" + (String) localWebPayManager.fileMap.get(key);
					} else {
						Logger.d("LocalWebPayManager", "getLocalFilePath get null, url\uff1a" + string);
						localPath = "";
					}
				} else {
					localPath = "";
				}
				Logger.d("LocalWebPayManager", "getLocalFilePath result:" + localPath);
				// A missing mapping or missing file leaves the response null, which lets the
				// WebView fetch the URL from the network.
				if (!TextUtils.isEmpty(localPath)) {
					File file = new File(localPath);
					if (file.exists()) {
						try {
							FileInputStream stream = new FileInputStream(file);
							// The extension is the text after the last '.', so dir/app.css gives
							// css. With no '.', lastIndexOf is -1 and the whole path is looked up.
							String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(localPath.substring(localPath.lastIndexOf(".") + 1));
							HashMap<String, String> headers = new HashMap<>();
							// The wildcard header lets a page from any origin read the local file.
							headers.put("Access-Control-Allow-Origin", "*");
							webResourceResponse = new WebResourceResponse(mimeType, "UTF-8", stream);
							webResourceResponse.setResponseHeaders(headers);
						} catch (Throwable e) {
							// Any failure while opening the file is logged and the response stays
							// null, falling back to the network.
							Logger.e(e);
						}
					}
				}
				if (webResourceResponse != null) {
					Logger.d("mspl", "shouldInterceptRequest return not null, url=" + string);
				}
			}
			return webResourceResponse;
		}
		return super.shouldInterceptRequest(webView, string);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView webView, String string) {
		switch (mode) {
			case 0: {
				H5PayManager h5PayManager = (H5PayManager) ((H5PayHost) this.host).payManager;
				boolean handled = false;
				synchronized (h5PayManager) {
					if (!TextUtils.isEmpty(string)) {
						Activity activity = h5PayManager.activity;
						// When this check on the activity and URL returns true, none of the
						// branches below run, but the URL still counts as handled.
						if (activity != null && !com.blankj.utilcode.util.d_2.k(activity, string, h5PayManager.bizContext)) {
							String string2 = "alipayjsbridge://";
							if (string.startsWith(string2)) {
								// Only the text after the bridge prefix is passed on.
								h5PayManager.handleJsBridge(string.substring(string2.length()));
							} else if (TextUtils.equals(string, "sdklite://h5quit")) {
								h5PayManager.close(false);
							} else if (!string.startsWith("http://") && !string.startsWith("https://")) {
								try {
									Intent intent = new Intent();
									intent.setAction("android.intent.action.VIEW");
									intent.setData(Uri.parse(string));
									activity.startActivity(intent);
								} catch (Throwable e) {
									BundleChecker.addException(h5PayManager.bizContext, "biz", e);
								}
							} else {
								// http and https are loaded through webLoader instead of letting
								// the WebView follow them.
								h5PayManager.webLoader.loadUrl(string);
							}
						}
						// Every non-empty URL is marked handled, even when the activity is null.
						// Only an empty URL falls through to super.
						handled = true;
					}
				}
				return handled ? true : super.shouldOverrideUrlLoading(webView, string);
			}
			case 1: {
				SdkLogger.info("openSDK_LOG.AuthDialog", "-->Redirect URL: " + string);
				if (string.startsWith("auth://browser")) {
					JSONObject jSONObject = AuthUtils.parseUrlToJson(string);
					AuthDialog authDialog = (AuthDialog) this.host;
					// The shared token manager is created on first use and reused afterwards.
					if (AuthTokenManager.instance == null) {
						AuthTokenManager.instance = new AuthTokenManager();
					}
					AuthTokenManager authTokenManager = AuthTokenManager.instance;
					// random token key of 4 to 23 characters
					SecureRandom random = new SecureRandom();
					// Example: nextDouble 0.5 gives ceil(13.0), so the key has 13 characters, each
					// drawn from the 62 letters and digits.
					int n2 = (int) Math.ceil(random.nextDouble() * 20.0 + 3.0);
					char[] cArray = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".toCharArray();
					int n3 = cArray.length;
					StringBuffer stringBuffer = new StringBuffer();
					for (int i = 0; i < n2; ++i) {
						stringBuffer.append(cArray[random.nextInt(n3)]);
					}
					String string4 = stringBuffer.toString();
					android.support.v4.media.session.j_2 request = new android.support.v4.media.session.j_2(24);
					request.b = authDialog.owner;
					request.c = authDialog;
					request.d = string4;
					// The counter is incremented before use, so the first request gets serial 1.
					// The requests map is keyed by its decimal string.
					int n4 = AuthTokenManager.serialCounter + 1;
					AuthTokenManager.serialCounter = n4;
					try {
						authTokenManager.requests.put("" + n4, request);
					} catch (Throwable e) {
						e.printStackTrace();
					}
					String serial = android.support.v4.media.f_2.c("", n4);
					String string8 = "?";
					// Everything before the first '?' is kept as the base. The dialog url must
					// contain '?', or substring(0, -1) throws.
					String baseUrl = authDialog.url.substring(0, authDialog.url.indexOf(string8));
					Bundle bundle = AuthUtils.parseUrlParams(authDialog.url);
					bundle.putString("token_key", string4);
					bundle.putString("serial", serial);
					bundle.putString("browser", "1");
					// The dialog url is rewritten with its own parameters plus token_key, serial
					// and browser=1, and that url is the one opened.
					String string24 = authDialog.url = baseUrl + string8 + UrlParamUtils.encodeParams(bundle);
					// If no browser opens, the JSON from the redirect URL picks the fallback in
					// this order: fail_cb, then fall_to_wv equal to 1, then redir. With none of
					// them, nothing more happens.
					if (!(authDialog.openedInBrowser = AuthUtils.openBrowser(authDialog.context, string24))) {
						if (jSONObject.optString("fail_cb", null) != null) {
							// Example: fail_cb "onFail" loads javascript:onFail();void(<current
							// millis>);.
							String string27 = "javascript:" + jSONObject.optString("fail_cb") + "();void(" + System.currentTimeMillis() + ");";
							authDialog.webView.loadUrl(string27);
						} else if (jSONObject.optInt("fall_to_wv") == 1) {
							// '&' is added when the url already has '?', otherwise '?', and then
							// browser_error=1 follows.
							authDialog.url = new StringBuilder().append(authDialog.url).append(authDialog.url.indexOf(string8) > -1 ? "&" : string8).toString();
							String string28 = authDialog.url = android.support.v4.media.f_2.l(new StringBuilder(), authDialog.url, "browser_error=1");
							authDialog.webView.loadUrl(string28);
						} else {
							String string30 = jSONObject.optString("redir", null);
							if (string30 != null) {
								authDialog.webView.loadUrl(string30);
							}
						}
					}
				} else if (string.startsWith("auth://tauth.qq.com/")) {
					AuthDialog authDialog = (AuthDialog) this.host;
					// The whole redirect URL is parsed into JSON for the listener before the
					// dialog closes.
					authDialog.listener.onComplete(AuthUtils.parseUrlToJson(string));
					authDialog.dismiss();
				} else if (string.startsWith("auth://cancel")) {
					AuthDialog authDialog = (AuthDialog) this.host;
					authDialog.listener.onCancel();
					authDialog.dismiss();
				} else if (string.startsWith("auth://close")) {
					((AuthDialog) this.host).dismiss();
				} else if (!string.startsWith("download://") && !string.endsWith(".apk")) {
					if (string.startsWith("auth://progress")) {
						try {
							List<String> pathSegments = Uri.parse(string).getPathSegments();
							if (!pathSegments.isEmpty()) {
								// The first path segment must be an integer. 0 hides progress and
								// shows the WebView, 1 shows progress, and other values change
								// nothing. A non-number throws and is caught below.
								int n9 = Integer.valueOf(pathSegments.get(0));
								if (n9 == 0) {
									((AuthDialog) this.host).progressView.setVisibility(View.GONE);
									((AuthDialog) this.host).webView.setVisibility(View.VISIBLE);
								} else if (n9 == 1) {
									((AuthDialog) this.host).progressView.setVisibility(View.VISIBLE);
								}
							}
						} catch (Exception ignored) {
							// a malformed progress value is ignored
						}
					} else if (string.startsWith("auth://onLoginSubmit")) {
						try {
							List<String> pathSegments = Uri.parse(string).getPathSegments();
							if (!pathSegments.isEmpty()) {
								((AuthDialog) this.host).loginSubmitValue = pathSegments.get(0);
							}
						} catch (Exception ignored) {
							// a malformed submit value is ignored
						}
					} else {
						AuthDialog authDialog = (AuthDialog) this.host;
						// When urlHandler declines the URL, returning false lets the WebView load
						// it itself.
						if (!authDialog.urlHandler.handle(authDialog.webView, string)) {
							SdkLogger.warn("openSDK_LOG.AuthDialog", "-->Redirect URL: return false");
							return false;
						}
					}
				} else {
					try {
						Uri uri = string.startsWith("download://") ? Uri.parse(Uri.decode(string.substring(11))) : Uri.parse(Uri.decode(string));
						Intent intent = new Intent("android.intent.action.VIEW", uri);
						// 268435456 is FLAG_ACTIVITY_NEW_TASK, which is needed because the
						// activity is started from a plain Context.
						intent.addFlags(268435456);
						((AuthDialog) this.host).context.startActivity(intent);
					} catch (Exception e2) {
						SdkLogger.logException("openSDK_LOG.AuthDialog", "-->start download activity exception, e: ", e2);
					}
				}
				// Every branch that reaches here reports the URL as handled, so the WebView does
				// not load it.
				return true;
			}
			default: {
				SdkLogger.info("openSDK_LOG.TDialog", "Redirect URL: " + string);
				StringResolver stringResolver = StringResolver.getInstance();
				DialogManager dialogManager = (DialogManager) this.host;
				// The completion prefix is passed through StringResolver with the dialog's context
				// before it is compared.
				if (string.startsWith(stringResolver.resolve((Context) dialogManager.contextRef.get(), "auth://tauth.qq.com/"))) {
					dialogManager.listener.onComplete(AuthUtils.parseUrlToJson(string));
					if (dialogManager.isShowing()) {
						dialogManager.dismiss();
					}
				} else if (string.startsWith("auth://cancel")) {
					dialogManager.listener.onCancel();
					if (dialogManager.isShowing()) {
						dialogManager.dismiss();
					}
				} else if (string.startsWith("auth://close")) {
					if (dialogManager.isShowing()) {
						dialogManager.dismiss();
					}
				} else if (!string.startsWith("download://") && !string.endsWith(".apk")) {
					if (!string.startsWith("auth://progress")) {
						return false;
					}
				} else {
					try {
						Uri uri = string.startsWith("download://") ? Uri.parse(Uri.decode(string.substring(11))) : Uri.parse(Uri.decode(string));
						Intent intent = new Intent("android.intent.action.VIEW", uri);
						intent.addFlags(268435456);
						// The intent is sent only while the context reference is still live;
						// otherwise the download is dropped.
						if (dialogManager.contextRef != null && dialogManager.contextRef.get() != null) {
							((Context) dialogManager.contextRef.get()).startActivity(intent);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// Completion, cancel, close, download and progress URLs are all reported as
				// handled.
				return true;
			}
		}
	}

}
