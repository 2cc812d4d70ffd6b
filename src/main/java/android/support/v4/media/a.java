/*
 * Dispatches messages for several unrelated owners through one Handler class, with the mode fixed
 * by whichever constructor built the instance. Mode 0 handles replies for a media browser
 * connection held by weak reference. Mode 1 turns requests sent to a media browser service into
 * work items handed to that service. Mode 2 and the fallback branch show toasts, manage a shared
 * progress dialog or call a DialogCallback, and mode 3 reports results to a UI listener. In mode 1
 * each send stamps the Binder caller's uid and pid into the message data, and the connect requests
 * read them back.
 */
package android.support.v4.media;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.os.ResultReceiver;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.media.MediaBrowserServiceCompat;
import androidx.media.m_2;
import androidx.media.n_2;
import androidx.media.o_2;

import binder.BundleBinderUtils;

import com.blankj.utilcode.util.q_2;

import auth.AuthDialog;
import auth.DialogCallback;

import authutil.AuthUtils;

import listener.Listener;

import sdklog.SdkLogger;

import openapi.IUiListener;

import ui.DialogManager;

import app.util.BundleChecker;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public final class a extends Handler
{
    /**
     * Mode selector, fixed per instance. The browser, service and session constructors set 0, 1
     * and 3, and the Dialog constructor takes it from its caller: 2 picks the AuthDialog branch,
     * and anything outside 0 to 3 picks the DialogManager branch.
     */
    public final int a_4;
    /**
     * Owner object whose type depends on the mode: a WeakReference to a Messenger in mode 0, the
     * service in mode 1, the dialog in the dialog modes and the j_2 in mode 3. Mode 0 leaves it
     * null at construction, and while it is null every message is dropped.
     */
    public Object c;
    /**
     * Callback side: a WeakReference to the i_2 callbacks in mode 0, an o_2 wrapping the service
     * in mode 1, or the DialogCallback in the dialog modes. Mode 3 stores its listener here, but
     * handleMessage reads the listener from the j_2's own field b.
     */
    public final Object b;
    
    /**
     * Each branch casts b and c to the types its constructor stored, so an owner paired with a
     * mode meant for another owner type fails here with ClassCastException.
     */
    @Override
	public final void handleMessage(Message message) {
        // a_4 selects the kind of owner this handler was created for
        switch (this.a_4) {
            // Both weak references must still resolve. Once the Messenger or the callbacks have
            // been garbage collected, messages are dropped with no reply.
            case 0: {
                if (this.c != null) {
                    if (((WeakReference)this.c).get() == null) {
                        return;
                    }
                    if (((WeakReference)this.b).get() == null) {
                        return;
                    }
                    // Message.getData creates an empty Bundle when none is attached, so data is
                    // never null, and absent keys read as null or 0.
                    final Bundle data = message.getData();
                    BundleChecker.check(data);
                    final i_2 callbacks = (i_2)((WeakReference)this.b).get();
                    final Messenger messenger = (Messenger)((WeakReference)this.c).get();
                    try {
                        switch (message.what) {
                            case 2: {
                                callbacks.getClass();
                                break;
                            }
                            case 1: {
                                BundleChecker.check(data.getBundle("data_root_hints"));
                                data.getString("data_media_item_id");
                                final MediaSessionCompat$Token token = (MediaSessionCompat$Token)data.getParcelable("data_media_session_token");
                                callbacks.getClass();
                                break;
                            }
                            case 3: {
                                BundleChecker.check(data.getBundle("data_options"));
                                BundleChecker.check(data.getBundle("data_notify_children_changed_options"));
                                final String mediaId = data.getString("data_media_item_id");
                                data.getParcelableArrayList("data_media_item_list");
                                final c_2 browserImpl = (c_2)callbacks;
                                // Code 3 casts callbacks to c_2 to reach its Messenger g and map
                                // e. The reply is processed only when the Messenger in c is the
                                // one the connection currently holds in g, so a handler tied to a
                                // replaced Messenger ignores it.
                                if (browserImpl.g == messenger) {
                                    // The entry for this media id in e, or null if there is none,
                                    // goes to f_2.C, which returns only for null and throws
                                    // ClassCastException for a found entry.
                                    f_2.C(browserImpl.e.getOrDefault(mediaId, null));
                                    final boolean debug = j_2.b;
                                }
                                break;
                            }
                            default: {
                                message.toString();
                                break;
                            }
                        }
                        break;
                    }
                    catch (BadParcelableException ex) {
                        if (message.what == 1) {
                            callbacks.getClass();
                        }
                        break;
                    }
                }
                break;
            }
            // Each request wraps message.replyTo in a new o_2 so that results go back to the
            // sender's Messenger. The work item built from the payload is passed to the service's
            // c.a(...). Codes outside 1 to 9 are ignored.
            case 1: {
                final Bundle data = message.getData();
                switch (message.what) {
                    // An empty action name or a missing ResultReceiver drops the request without
                    // any reply. Otherwise n_2 variant 1 carries the action and its extras.
                    case 9: {
                        final Bundle extras = data.getBundle("data_custom_action_extras");
                        BundleChecker.check(extras);
                        final o_2 stub = (o_2)this.b;
                        final String action = data.getString("data_custom_action");
                        final ResultReceiver resultReceiver = (ResultReceiver)data.getParcelable("data_result_receiver");
                        final o_2 replyCallbacks = new o_2(message.replyTo);
                        stub.getClass();
                        if (TextUtils.isEmpty((CharSequence)action)) {
                            break;
                        }
                        if (resultReceiver == null) {
                            break;
                        }
                        ((MediaBrowserServiceCompat)stub.a_4).c.a(new n_2(stub, replyCallbacks, action, extras, resultReceiver, 1));
                        break;
                    }
                    // Same shape as code 9, for the search query and search extras, queued as n_2
                    // variant 0. An empty query or a missing receiver drops the request silently.
                    case 8: {
                        final Bundle searchExtras = data.getBundle("data_search_extras");
                        BundleChecker.check(searchExtras);
                        final o_2 stub = (o_2)this.b;
                        final String query = data.getString("data_search_query");
                        final ResultReceiver resultReceiver = (ResultReceiver)data.getParcelable("data_result_receiver");
                        final o_2 replyCallbacks = new o_2(message.replyTo);
                        stub.getClass();
                        if (TextUtils.isEmpty((CharSequence)query)) {
                            break;
                        }
                        if (resultReceiver == null) {
                            break;
                        }
                        ((MediaBrowserServiceCompat)stub.a_4).c.a(new n_2(stub, replyCallbacks, query, searchExtras, resultReceiver, 0));
                        break;
                    }
                    case 7: {
                        final o_2 stub = (o_2)this.b;
                        final o_2 replyCallbacks = new o_2(message.replyTo);
                        ((MediaBrowserServiceCompat)stub.a_4).c.a(new androidx.media.l_2(stub, replyCallbacks, 1));
                        break;
                    }
                    // Carries the same package name, pid, uid and root hints as code 1, but queues
                    // k_2 variant 1 without checking that the package belongs to the uid.
                    case 6: {
                        final Bundle rootHints = data.getBundle("data_root_hints");
                        BundleChecker.check(rootHints);
                        final o_2 stub = (o_2)this.b;
                        final o_2 replyCallbacks = new o_2(message.replyTo);
                        final String packageName = data.getString("data_package_name");
                        final int pid = data.getInt("data_calling_pid");
                        final int uid = data.getInt("data_calling_uid");
                        ((MediaBrowserServiceCompat)stub.a_4).c.a(new androidx.media.k_2(stub, replyCallbacks, packageName, pid, uid, rootHints, 1));
                        break;
                    }
                    // An empty media id or a null receiver drops the request silently. Otherwise
                    // m_2 variant 1 is queued.
                    case 5: {
                        final o_2 stub = (o_2)this.b;
                        final String mediaId = data.getString("data_media_item_id");
                        final ResultReceiver resultReceiver = (ResultReceiver)data.getParcelable("data_result_receiver");
                        final o_2 replyCallbacks = new o_2(message.replyTo);
                        stub.getClass();
                        if (TextUtils.isEmpty((CharSequence)mediaId)) {
                            break;
                        }
                        if (resultReceiver == null) {
                            break;
                        }
                        ((MediaBrowserServiceCompat)stub.a_4).c.a(new m_2(stub, replyCallbacks, mediaId, resultReceiver, 1));
                        break;
                    }
                    // No value is validated here, so a null id or a null callback token reaches
                    // m_2 variant 0 as it is.
                    case 4: {
                        final o_2 stub = (o_2)this.b;
                        final String mediaId = data.getString("data_media_item_id");
                        final IBinder binder = BundleBinderUtils.getBinder(data, "data_callback_token");
                        final o_2 replyCallbacks = new o_2(message.replyTo);
                        ((MediaBrowserServiceCompat)stub.a_4).c.a(new m_2(stub, replyCallbacks, mediaId, binder, 0));
                        break;
                    }
                    // Like code 4, but also passes the options bundle into n_2.
                    case 3: {
                        final Bundle options = data.getBundle("data_options");
                        BundleChecker.check(options);
                        final o_2 stub = (o_2)this.b;
                        final String mediaId = data.getString("data_media_item_id");
                        final IBinder binder = BundleBinderUtils.getBinder(data, "data_callback_token");
                        final o_2 replyCallbacks = new o_2(message.replyTo);
                        ((MediaBrowserServiceCompat)stub.a_4).c.a(new n_2(stub, replyCallbacks, mediaId, binder, options));
                        break;
                    }
                    case 2: {
                        final o_2 stub = (o_2)this.b;
                        final o_2 replyCallbacks = new o_2(message.replyTo);
                        ((MediaBrowserServiceCompat)stub.a_4).c.a(new androidx.media.l_2(stub, replyCallbacks, 0));
                        break;
                    }
                    case 1: {
                        final Bundle rootHints = data.getBundle("data_root_hints");
                        BundleChecker.check(rootHints);
                        final o_2 stub = (o_2)this.b;
                        final String packageName = data.getString("data_package_name");
                        // The pid and uid are the values sendMessageAtTime stamped when the
                        // message was sent into this handler.
                        final int pid = data.getInt("data_calling_pid");
                        final int uid = data.getInt("data_calling_uid");
                        final o_2 replyCallbacks = new o_2(message.replyTo);
                        final MediaBrowserServiceCompat service = (MediaBrowserServiceCompat)stub.a_4;
                        boolean found = false;
                        if (packageName != null) {
                            // the caller's package must belong to the calling uid
                            final String[] packagesForUid = service.getPackageManager().getPackagesForUid(uid);
                            // found stays false for a null package name. Example: uid 10050 owns
                            // p.a and p.b; packageName p.b sets found, while p.c or null leaves it
                            // false. In that case IllegalArgumentException escapes handleMessage
                            // and nothing is queued.
                            for (int length = packagesForUid.length, i = 0; i < length; ++i) {
                                if (packagesForUid[i].equals(packageName)) {
                                    found = true;
                                    break;
                                }
                            }
                        }
                        else {
                            service.getClass();
                        }
                        if (!found) {
                            throw new IllegalArgumentException("Package/uid mismatch: uid=" + uid + " package=" + packageName);
                        }
                        service.c.a(new androidx.media.k_2(stub, replyCallbacks, packageName, pid, uid, rootHints, 0));
                        break;
                    }
                    default: {
                        message.toString();
                        break;
                    }
                }
                break;
            }
            // AuthDialog messages: code 3 shows a toast, codes 2 and 1 go to the DialogCallback in
            // b, and any other code is ignored.
            case 2: {
                switch (message.what) {
                    default: {
                        break;
                    }
                    case 3: {
                        final Context context = ((AuthDialog)this.c).context;
                        final String obj = (String)message.obj;
                        try {
                            // obj must be JSON with an int type and a string msg. type is passed
                            // to Toast as the duration, so 0 means short and 1 means long. A
                            // missing key throws JSONException, which is printed and the message
                            // is dropped.
                            final JSONObject json = AuthUtils.parse(obj);
                            final int type = json.getInt("type");
                            final String text = json.getString("msg");
                            Toast.makeText(context.getApplicationContext(), (CharSequence)text, type).show();
                            break;
                        }
                        catch (JSONException ex) {
                            ex.printStackTrace();
                            break;
                        }
                    }
                    case 2: {
                        ((DialogCallback)this.b).onSignal();
                        break;
                    }
                    case 1: {
                        ((DialogCallback)this.b).onMessage((String)message.obj);
                        break;
                    }
                }
                break;
            }
            // what 0 means success and passes obj unchanged to onComplete. Any other what is
            // treated as an error code.
            case 3: {
                if (message.what == 0) {
                    ((IUiListener)((android.support.v4.media.session.j_2)this.c).b).onComplete(message.obj);
                    break;
                }
                ((IUiListener)((android.support.v4.media.session.j_2)this.c).b).onError(new q_2(message.what, 1, (String)message.obj, null));
                break;
            }
            // Every message is logged with its what code before dispatch, including codes that are
            // then ignored.
            default: {
                SdkLogger.log("openSDK_LOG.TDialog", "--handleMessage--msg.WHAT = " + message.what);
                switch (message.what) {
                    // Needs a live context from the manager's weak reference and a non-null obj;
                    // otherwise the message is dropped. obj must be JSON with an int action and a
                    // string msg.
                    case 5: {
                        if (((DialogManager)this.c).contextRef == null) {
                            break;
                        }
                        if (((DialogManager)this.c).contextRef.get() == null) {
                            break;
                        }
                        final Context context = (Context)((DialogManager)this.c).contextRef.get();
                        final String obj = (String)message.obj;
                        if (context == null) {
                            break;
                        }
                        if (obj == null) {
                            break;
                        }
                        try {
                            final JSONObject json = AuthUtils.parse(obj);
                            final int action = json.getInt("action");
                            final String text = json.getString("msg");
                            // action 1 shows the progress dialog, action 0 hides it
                            if (action == 1) {
                                // progressDialogRef is static, so one progress dialog is shared by
                                // all DialogManager handlers. A still-reachable dialog gets the
                                // new text and is shown again only if it is hidden. An absent or
                                // collected one is replaced by a new dialog on this context, held
                                // only weakly.
                                if (DialogManager.progressDialogRef != null && DialogManager.progressDialogRef.get() != null) {
                                    ((ProgressDialog)DialogManager.progressDialogRef.get()).setMessage((CharSequence)text);
                                    if (!((ProgressDialog)DialogManager.progressDialogRef.get()).isShowing()) {
                                        ((ProgressDialog)DialogManager.progressDialogRef.get()).show();
                                    }
                                }
                                else {
                                    final ProgressDialog progressDialog = new ProgressDialog(context);
                                    progressDialog.setMessage((CharSequence)text);
                                    DialogManager.progressDialogRef = (WeakReference<ProgressDialog>)new WeakReference((Object)progressDialog);
                                    progressDialog.show();
                                }
                                break;
                            }
                            // Action 0 dismisses only a reachable dialog that is showing, and
                            // clears the shared reference. A hidden dialog stays referenced, and
                            // any other action value does nothing.
                            if (action == 0 && DialogManager.progressDialogRef != null && DialogManager.progressDialogRef.get() != null && ((ProgressDialog)DialogManager.progressDialogRef.get()).isShowing()) {
                                ((ProgressDialog)DialogManager.progressDialogRef.get()).dismiss();
                                DialogManager.progressDialogRef = null;
                                break;
                            }
                            break;
                        }
                        catch (JSONException ex) {
                            ex.printStackTrace();
                            break;
                        }
                    }
                    case 3: {
                        if (((DialogManager)this.c).contextRef == null) {
                            break;
                        }
                        if (((DialogManager)this.c).contextRef.get() == null) {
                            break;
                        }
                        final Context context = (Context)((DialogManager)this.c).contextRef.get();
                        final String obj = (String)message.obj;
                        try {
                            final JSONObject json = AuthUtils.parse(obj);
                            final int type = json.getInt("type");
                            final String text = json.getString("msg");
                            // One static Toast is reused: the first call creates it, and later
                            // calls update its text and duration, so a new message replaces the
                            // current one instead of queuing another. Type 0 is short, type 1 is
                            // long, and any other type shows nothing.
                            if (type == 0) {
                                if (DialogManager.toast == null) {
                                    DialogManager.toast = Toast.makeText(context, (CharSequence)text, 0);
                                }
                                else {
                                    DialogManager.toast.setView(DialogManager.toast.getView());
                                    DialogManager.toast.setText((CharSequence)text);
                                    DialogManager.toast.setDuration(0);
                                }
                                DialogManager.toast.show();
                                break;
                            }
                            if (type == 1) {
                                if (DialogManager.toast == null) {
                                    DialogManager.toast = Toast.makeText(context, (CharSequence)text, 1);
                                }
                                else {
                                    DialogManager.toast.setView(DialogManager.toast.getView());
                                    DialogManager.toast.setText((CharSequence)text);
                                    DialogManager.toast.setDuration(1);
                                }
                                DialogManager.toast.show();
                                break;
                            }
                            break;
                        }
                        catch (JSONException ex) {
                            ex.printStackTrace();
                            break;
                        }
                    }
                    case 2: {
                        ((DialogCallback)this.b).onSignal();
                        break;
                    }
                    case 1: {
                        ((DialogCallback)this.b).onMessage((String)message.obj);
                        break;
                    }
                }
                break;
            }
        }
    }
    
    /**
     * Handler's sendMessage and sendMessageDelayed both end here, and so does a Messenger wrapping
     * this handler. Mode 1 therefore stamps every message sent that way, and the other modes pass
     * through unchanged.
     */
    @Override
	public final boolean sendMessageAtTime(final Message message, final long uptimeMillis) {
        switch (this.a_4) {
            default: {
                return super.sendMessageAtTime(message, uptimeMillis);
            }
            case 1: {
                // stamp the caller's identity onto outgoing service messages
                final Bundle data = message.getData();
                // Lets parcelables in the data, such as the ResultReceiver, resolve their classes
                // when handleMessage unparcels them.
                data.setClassLoader(j_2.class.getClassLoader());
                // These calls report the remote process while a Binder call is being handled, and
                // this process otherwise. They overwrite any values the sender put under the same
                // keys.
                data.putInt("data_calling_uid", Binder.getCallingUid());
                data.putInt("data_calling_pid", Binder.getCallingPid());
                return super.sendMessageAtTime(message, uptimeMillis);
            }
        }
    }
    
    /**
     * The dialog must be an AuthDialog for mode 2, or a DialogManager for modes outside 0 to 3, to
     * match the casts in handleMessage.
     */
    public a(final Dialog dialog, final DialogCallback callback, final Looper looper, final int mode) {
        super(looper);
        this.a_4 = mode;
        this.c = dialog;
        this.b = callback;
    }
    
    public a(final android.support.v4.media.session.j_2 session, final Looper looper, final Listener listener) {
        super(looper);
        this.a_4 = 3;
        this.c = session;
        this.b = listener;
    }
    
    /**
     * Uses the constructing thread's looper, because Handler's no-argument constructor takes
     * Looper.myLooper and fails on a thread that has none.
     */
    public a(final MediaBrowserServiceCompat service) {
        super();
        this.a_4 = 1;
        this.c = service;
        this.b = new o_2((MediaBrowserServiceCompat)this.c);
    }
    
    /**
     * Only the callbacks are weakly held, so this handler does not keep the connection reachable.
     * c stays null until a Messenger reference is assigned.
     */
    public a(final i_2 callbacks) {
        super();
        this.a_4 = 0;
        this.b = new WeakReference((Object)callbacks);
    }
    
    /**
     * Runs the runnable synchronously when called on this handler's looper thread, and otherwise
     * queues it with post. Callers cannot assume the work has finished when this returns.
     */
    public final void a(final Runnable runnable) {
        if (Thread.currentThread() == this.getLooper().getThread()) {
            runnable.run();
            return;
        }
        this.post(runnable);
    }
}
