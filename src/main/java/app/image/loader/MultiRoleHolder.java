/*
 * Acts as one holder with many roles: kind picks the role, and target holds the matching
 * collaborator, which each method casts back to the type it needs. Its roles include turning bytes
 * and data-image URLs into streams, building loaders, copying streams to cache files with a pooled
 * buffer, and reading a JSON config by slash paths or decrypting values with a derived key. It
 * also parses HTTP bodies as JSON, writes JSON trees, handles swipe dismissal and sheet insets,
 * forwards permissions, and counts down a latch when a task completes.
 */
package app.image.loader;

import android.app.Activity;
import android.app.Fragment;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.dynamic.OnDelegateCreatedListener;
import com.google.android.material.behavior.SwipeDirections;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButtonToggleGroup;

import com.drasavel.math.fm.FunFragment;

import accessibility.ViewActionCommand;

import cache.HolderEntry;

import concurrent.HolderThreadFactory;

import config.ConfigReader;

import crypto.KeyCrypto;

import encoding.DataEncoder;
import encoding.LoadOptions;

import fetch.DelegatingModelLoader;

import res.ResourceUtils;

import http.HttpBody;

import jsontree.JsonNode;

import jsonwriter.NodeWriter;
import jsonwriter.WriterSettings;

import permission.Logger;
import app.permission.PermissionCallback;
import permission.PermissionInterceptor;
import permission.PermissionRequester;

import pool.BufferPool;

import secure.ByteDecoder;
import secure.StringDecryptor;

import sheet.InsetsCallback;
import sheet.SheetDialog;


import tasks.OnFailureListener;
import tasks.OnSuccessListener;

import util.GuardUtils;

import viewcompat.InsetsListener;
import viewcompat.LayoutDirections;
import viewcompat.ViewCompatHolder;
import viewcompat.WindowInsetsWrapper;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.crypto.SecretKey;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MultiRoleHolder implements ByteArrayConverter, ModelDataLoaderFactory, DataEncoder, com.bumptech.glide.manager.m_2, OnDelegateCreatedListener, ViewActionCommand, InsetsListener, com.google.android.material.button.a, PermissionInterceptor, StringDecryptor, ConfigReader, OnFailureListener, OnSuccessListener {
    public int kind;
    /**
     * The runtime type of target must match the cast in the method called, for example a
     * JSONObject for lookup's path branch or a SecretKey for kind 25. A mismatch throws
     * ClassCastException.
     */
    public Object target;
    public MultiRoleHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public MultiRoleHolder(SignInHubActivity signInHubActivity) {
        this(9, signInHubActivity);
    }

    /**
     * Accepts only data:image URLs whose header before the first comma ends in ;base64, such as
     * data:image/png;base64,AAAA, and returns the decoded payload as a stream. Each malformed case
     * throws IllegalArgumentException, and so does Base64.decode on invalid input. Flag 0 is
     * Base64.DEFAULT.
     */
    public static ByteArrayInputStream decodeDataUrl(String url) {
        if (!url.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        int commaIndex = url.indexOf(',');
        if (commaIndex == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        if (!url.substring(0, commaIndex).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        commaIndex++;
        byte[] bytes = Base64.decode(url.substring(commaIndex), 0);
        return new ByteArrayInputStream(bytes);
    }

    /**
     * Merges value into map under config. A JSONObject value is merged key by key into the
     * existing child at config, recursing to any depth, and any other value replaces the entry.
     * The child must already exist, or getJSONObject throws JSONException. Any null argument makes
     * the call a no-op.
     */
    public static void putNested(String config, Object value, JSONObject map) throws JSONException {
        if (config == null || value == null || map == null) return;

        if (value instanceof JSONObject) {
            for (Iterator<String> it = ((JSONObject) value).keys(); it.hasNext(); ) {
                String childKey = it.next();
                putNested(childKey, (((JSONObject) value).get(childKey)), map.getJSONObject(config));
            }
        } else {
            map.put(config, value);
        }
    }

    @Override
    public String lookup(String input, String fallback) {

        // Kind 25 decrypts the decoded input with the stored key and returns UTF-8 text, returning
        // fallback on any decoding or crypto failure. With no key, the input is returned
        // unchanged.
        switch (kind){
            case 25: {
                if (((SecretKey) target) != null) {
                    try {
                        input = new String(KeyCrypto.decrypt(((SecretKey) target), ByteDecoder.decode(input)), "UTF-8");
                    } catch (UnsupportedEncodingException | GeneralSecurityException | IllegalArgumentException e) {
                        input = fallback;
                    }
                }

                return input;
            }

            // Other kinds treat input as a path into the JSON target. For example,
            // "/client/app_id" splits into "", "client" and "app_id"; index 1 skips the empty
            // first segment, middle segments descend through objects, and the last one is read as
            // text. A trailing slash, a missing key or a step that is not an object returns
            // fallback.
            default:{
                if (input.endsWith("/")) {
                    return fallback;
                } else {
                    // path segments after the leading "/" lead down the JSON tree
                    String[] segments = input.split("/");

                    try {
                        JSONObject node = (JSONObject) this.target;
                        int index = 1;

                        while (index < segments.length) {
                            if (index == segments.length - 1) {
                                Object value = node.get(segments[index]);
                                fallback = value.toString();
                                break;
                            }

                            node = node.getJSONObject(segments[index]);
                            ++index;
                        }
                    } catch (JSONException ignored) {
                    }

                    return fallback;
                }
            }
        }
    }

    /**
     * Reads the whole body as a string and maps it onto the Class held in target. A null body,
     * text that is not JSON and reflection failures all surface as IOException.
     */
    public final Object parseResponse(Object o) throws IOException {
        HttpBody body = (HttpBody) o;

        if (body == null) {
            throw new IOException("responseBody is null");
        }
        String resultStr = body.string();
        try {
            Object result = GuardUtils.fromJson((Class) target, resultStr);
            return result;
        } catch (JSONException e) {
            throw new IOException("the response is not json");
        } catch (IllegalAccessException e) {
            throw new IOException("IllegalAccessException:", e);
        } catch (InstantiationException e) {
            throw new IOException("InstantiationException", e);
        }
    }

    @Override
    public final void onGranted(Activity activity, ArrayList permissions, ArrayList grant, boolean ctx, PermissionCallback callback) {
        switch (kind){
            case 20:{
                ResourceUtils.dispatchGranted(grant, ctx, callback);
            }
            break;
            default:{
                ResourceUtils.dispatchGranted(grant, ctx, callback);
            }
            break;
        }

    }

    @Override
    public final void onResult(Activity activity, ArrayList permissions, ArrayList grant, boolean ctx, PermissionCallback callback) {
        // Kind 20 and every other kind take the same path: the grant list goes to onDenied when a
        // callback is present.
        switch (kind){
            case 20:{
                if (callback != null) {
                    callback.onDenied(grant);
                }
            }
            break;
            default:{
                if (callback != null) {
                    callback.onDenied(grant);
                }
            }
            break;
        }
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public final ModelDataLoader buildLoader(LoaderRegistry multiFactory) {
        // Kind 2 builds a CombinedModelLoader of kind 1, so data-image strings are served through
        // target. Other kinds wrap target in a DelegatingModelLoader. In both cases target must be
        // a MultiRoleHolder.
        switch (kind) {
            case 2: {
                return new CombinedModelLoader(1, (MultiRoleHolder) target);
            }

            default: {
                return new DelegatingModelLoader((MultiRoleHolder) target);
            }
        }
    }

    @Override
    public final void cleanup() {

    }

    /**
     * Copies the writer settings from target into a NodeWriter, writes the tree, finishes it and
     * then flushes the underlying writer.
     */
    public void writeTo(JsonNode node, BufferedWriter writer) throws IOException {
        NodeWriter nodeWriter = new NodeWriter(writer, ((WriterSettings) this.target).indent, ((WriterSettings) this.target).htmlSafe, ((WriterSettings) this.target).lenient, ((WriterSettings) this.target).serializeNulls);
        nodeWriter.write(node);
        nodeWriter.finish();
        nodeWriter.out.flush();
    }

    @Override
    public final String toString() {
        // Kind 26 shows only a hash of the config text, never its contents.
        switch (kind) {
            case 6:
                return super.toString() + "{fragment=" + (com.bumptech.glide.manager.k_2) target + "}";
            case 7:
                return super.toString() + "{fragment=" + (com.bumptech.glide.manager.u_2) target + "}";
            case 26:
                return "InputStreamReader{config=" + ((JSONObject) target).toString().hashCode() + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Loads a JSON config from the stream, using an empty object when the stream is null or
     * unreadable. It then finds the appInfos entry whose package_name equals config and applies it
     * by configuration_version. Exactly 2.0 copies app_id into client; 3.0 or above merges every
     * other key of the entry into the root through putNested. A lower version, an unparsable
     * version or no matching entry leaves the config as read, and a missing key ends the step
     * through the caught JSONException.
     */
    public MultiRoleHolder(InputStream inputStream, String config) {
        this(26, null);
        JSONObject root;
        label48:
        {
            if (inputStream != null) {
                try {
                    root = new JSONObject(Logger.readText(inputStream));
                    break label48;
                } catch (IOException | JSONException ignored) {

                }

            }
            root = new JSONObject();
        }

        this.target = root;

        try {
            JSONArray appInfos = ((JSONObject) this.target).getJSONArray("appInfos");
            JSONObject appInfo = null;
            int index = 0;

            // The loop is a search with early exits: continue steps through the entries, and every
            // other path returns or breaks after one pass.
            while (true) {
                if (index < appInfos.length()) {
                    JSONObject candidate = appInfos.getJSONObject(index);
                    if (!candidate.getString("package_name").equals(config)) {
                        ++index;
                        continue;
                    }

                    appInfo = candidate;
                }

                if (appInfo == null) {
                    return;
                }

                // Because kind is 26, lookup takes its path branch and reads the root's
                // configuration_version, with an empty string as the default.
                String version = this.lookup("/configuration_version", "");

                BigDecimal versionNumber = new BigDecimal("0.0");

                try {

                    // The version goes through double to BigDecimal, so "3" becomes 3.0 and passes
                    // the 3.0 test below. Text that does not parse keeps 0.0.
                    versionNumber = BigDecimal.valueOf(Double.parseDouble(version));
                } catch (NumberFormatException ignored) {

                }

                if (versionNumber.compareTo(new BigDecimal("2.0")) == 0) {
                    ((JSONObject) this.target).getJSONObject("client").put("app_id", appInfo.getString("app_id"));
                    break;
                }

                if (versionNumber.compareTo(new BigDecimal("3.0")) < 0) {
                    break;
                }

                Iterator keys = appInfo.keys();

                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    if (!"package_name".equals(key)) {
                        putNested(key, appInfo.get(key), (JSONObject) this.target);
                    }
                }
                break;
            }
        } catch (JSONException ignored) {

        }

    }

    @Override
    public Object toStream(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    /**
     * Decodes the four parts and derives the SecretKey that kind 25's lookup uses. Decoding or
     * derivation failures propagate from the constructor.
     */
    public MultiRoleHolder(String firstPart, String secondPart, String thirdPart, String salt) throws NoSuchAlgorithmException, InvalidKeySpecException {
        this(25, null);
        this.target = KeyCrypto.deriveKey(ByteDecoder.decode(firstPart), ByteDecoder.decode(secondPart), ByteDecoder.decode(thirdPart), ByteDecoder.decode(salt), 5000);
    }

    /**
     * Copies the stream into file through a 64 KiB array borrowed from the pool in target. It
     * returns true only after every read, write and the close succeed. The finally block closes
     * the output again and returns the buffer to the pool on every path, including when opening
     * the file fails. The input stream is left open.
     */
    @Override
    public boolean encode(Object data, File file, LoadOptions options) {
        InputStream inputStream = (InputStream) data;
        byte[] buffer = (byte[]) ((BufferPool) this.target).get(byte[].class, 65536);
        boolean written = false;
        OutputStream outputStream = null;

        try {
            outputStream = new FileOutputStream(file);
            int length;
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }

            outputStream.close();
            written = true;
        } catch (IOException e) {
            Log.isLoggable("StreamEncoder", 3);
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {

                }
            }

            ((BufferPool) this.target).put(buffer);
        }

        return written;
    }

    @Override
    public final void onPrepare(Activity activity, ArrayList permissions, PermissionCallback c) {
        switch (kind){
            case 20:{
                PermissionRequester.request(activity, c, this, permissions);
            }
            break;
            default:{
                PermissionRequester.request(activity, c, this, permissions);
            }
            break;
        }
    }

    public MultiRoleHolder(FunFragment funFragment) {
        this(24, funFragment);
    }

    public MultiRoleHolder(Fragment fragment) {
        this(23, fragment);
    }

    public MultiRoleHolder(Activity activity) {
        this(22, activity);
    }

    /**
     * Whatever the marker is, the instance becomes kind 3 with a HolderEntry built around itself.
     */
    public MultiRoleHolder(Object marker) {
        this(3, null);
        this.target = new HolderEntry(this);
    }

    @Override
    public boolean dismissView(View view) {
        boolean canDismiss = ((SwipeDismissBehavior) this.target).canSwipeDismissView(view);
        if (canDismiss) {
            WeakHashMap weakViews = ViewCompatHolder.weakViews;
            byte rtl = LayoutDirections.getLayoutDirection(view) == 1 ? (byte) 1 : 0;
            boolean towardsStart;
            if (SwipeDirections.of((SwipeDismissBehavior) this.target) == 0 && rtl != 0 || SwipeDirections.of((SwipeDismissBehavior) this.target) == 1 && rtl == 0) {
                towardsStart = true;
            } else {
                towardsStart = false;
            }

            int offset;
            if (towardsStart) {
                offset = -view.getWidth();
            } else {
                offset = view.getWidth();
            }

            view.offsetLeftAndRight(offset);
            view.setAlpha(0.0F);
            SwipeDismissBehavior.OnDismissListener listener = ((SwipeDismissBehavior) this.target).getListener();
            if (listener != null) {
                listener.onDismiss(view);
            }

            canDismiss = true;
        } else {
            canDismiss = false;
        }

        return canDismiss;
    }

    /**
     * The previous InsetsCallback is removed from the behavior's callbacks first, and the contains check keeps
     * the new one from being listed twice when insets arrive repeatedly. Insets are returned
     * unchanged.
     */
    @Override
    public final WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        WindowInsetsWrapper result = insets;
        if (((SheetDialog) this.target).insetsCallback != null) {
            ((SheetDialog) this.target).behavior.removeBottomSheetCallback(((SheetDialog) this.target).insetsCallback);
        }

        ((SheetDialog) this.target).insetsCallback = new InsetsCallback(((SheetDialog) this.target).bottomSheet, insets);
        ((SheetDialog) this.target).insetsCallback.setWindow(((SheetDialog) this.target).getWindow());
        BottomSheetBehavior behavior = ((SheetDialog) this.target).behavior;
        InsetsCallback callback = ((SheetDialog) this.target).insetsCallback;
        behavior.addBottomSheetCallback(callback);

        return result;
    }

    /**
     * Configures the behaviour as a side effect: alpha starts fading at 0.1 and ends at 0.6 of the
     * swipe distance, each clamped to the range 0 to 1, and the swipe direction is 0. Target stays
     * null here, so methods that cast target cannot run on this instance.
     */
    public MultiRoleHolder(SwipeDismissBehavior behavior) {
        this.kind = 16;
        behavior.setStartAlphaSwipeDistance(Math.min(Math.max(0.0F, 0.1F), 1.0F));
        behavior.setEndAlphaSwipeDistance(Math.min(Math.max(0.0F, 0.6F), 1.0F));
        behavior.setSwipeDirection(0);
    }

    /**
     * Kind 28 holds a thread pool with no core threads, whose idle workers expire after 60
     * seconds. Kind 29 holds a one-count latch that onSuccess or onFailure releases. Kind 5 holds
     * a marker-built holder, kind 8 holds nothing, and any other kind holds a kind-1 holder that
     * points back at this one.
     */
    public MultiRoleHolder(int kind) {
        this.kind = kind;

        switch (kind){
            case 28:{
                this.target = new ThreadPoolExecutor(0, 8, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new HolderThreadFactory(this));
            }

            break;
            case 8:{
                this.target = null;
            }

            break;
            case 5:{
                this.target = new MultiRoleHolder((Object)null);
            }

            break;
            case 29:{
                CountDownLatch latch = new CountDownLatch(1);
                this.target = latch;
            }

            break;
            default: {
                this.target = new MultiRoleHolder(1, this);
            }
        }

    }

    public MultiRoleHolder(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this(13, materialButtonToggleGroup);
    }

    public MultiRoleHolder(Field field) {
        this(18, null);
        // Calling getClass throws NullPointerException for a null field before anything is stored.
        field.getClass();
        this.target = field;
    }

    /**
     * Success and failure both count the latch down, so a thread waiting on the kind-29 latch
     * wakes after either outcome.
     */
    @Override
    public final void onFailure(Exception e) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public final void onSuccess(Object o) {
        ( (CountDownLatch)this.target).countDown();
    }
}
