/*
 * Bundles several small strategy roles in one class, with the int kind choosing the branch inside
 * each method. It writes ByteBuffers or GIF source bytes to cache files, feeds ByteBuffers or
 * ParcelFileDescriptors to media retrievers and extractors, opens and closes read-only
 * descriptors, builds URI or URL loaders from a registry, supplies fixed values and forwards
 * permission callbacks. Two static helpers unwrap a finished task and render QR contents into a
 * scaled bit grid. Kind is the only state.
 */
package app.image.loader;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.bumptech.glide.load.EncodeStrategy;
import com.google.android.gms.internal.base.zam;
import com.google.android.gms.internal.play_billing.zzcd;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;

import barcode.BitGrid;

import bytes.ByteBufferUtils;

import encoding.DataEncoder;
import encoding.LoadOptions;
import encoding.ResourceDataEncoder;

import events.EventPayload;

import gif.GifImage;

import gifdecoder.FrameDecoder;

import res.ResourceUtils;

import inject.InstanceProvider;

import media.ByteBufferMediaSource;
import media.DecodeListener;
import media.MediaSourceInitializer;

import app.permission.PermissionCallback;
import permission.PermissionInterceptor;
import permission.PermissionRequester;

import pool.BitmapRecycler;

import resource.ResourceHandle;

import supply.ValueSupplier;

import tasks.Task2;

import timing.TimeSource;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ExecutionException;

public final class MediaHandler implements DataEncoder, FileOpener, ModelDataLoaderFactory, DecodeListener, MediaSourceInitializer, ResourceDataEncoder, com.bumptech.glide.manager.f_2, com.bumptech.glide.manager.e_2, ValueSupplier,
        InstanceProvider, zam, zzcd, PermissionInterceptor {
    public final int kind;

    public MediaHandler(int kind){
        this.kind = kind;
    }

    /**
     * Whatever the marker is, kind becomes 19, which no switch here names, so every method takes
     * its default branch.
     */
    public MediaHandler(Object marker){
        this(19);
    }

    @Override
    public Class getDataClass() {
        return ParcelFileDescriptor.class;
    }

    /**
     * SOURCE makes the cache keep the unmodified source data, which encode writes out.
     */
    @Override
    public final EncodeStrategy getEncodeStrategy(LoadOptions options) {
        return EncodeStrategy.SOURCE;
    }

    @Override
    public boolean encode(Object data, File file, LoadOptions options) {
        boolean result;
        // Kind 0 writes the ByteBuffer directly. Every other kind unwraps a resource handle to a
        // GifImage and writes a read-only view of its decoder's raw bytes, so the decoder's own
        // buffer position does not move. On both paths an IOException produces false instead of
        // propagating.
        switch (kind){
            case 0:{
                boolean written = true;
                ByteBuffer buffer = (ByteBuffer)data;

                try {
                    ByteBufferUtils.writeToFile(buffer, file);
                } catch (IOException e) {
                    Log.isLoggable("ByteBufferEncoder", 3);

                    written = false;
                }

                result = written;
            }
            break;

            default: {
                boolean written = true;
                data = ((ResourceHandle)data).get();
                GifImage gifImage = (GifImage)data;

                try {
                    ByteBufferUtils.writeToFile(((FrameDecoder)gifImage.state.frameLoader.decoder).rawData.asReadOnlyBuffer(), file);
                } catch (IOException e) {
                    Log.isLoggable("GifEncoder", 5);

                    written = false;
                }

                result = written;
            }
        }

        return result;
    }

    @Override
    public void setDataSource(MediaMetadataRetriever retriever, Object source) {
        // Kind 6 wraps the ByteBuffer in a ByteBufferMediaSource. Other kinds expect a
        // ParcelFileDescriptor and pass its FileDescriptor; the descriptor is not closed here.
        switch (kind){
            case 6:{
                ByteBufferMediaSource mediaSource = new ByteBufferMediaSource((ByteBuffer)source);
                retriever.setDataSource(mediaSource);
            }
            break;
            default:{
                retriever.setDataSource(((ParcelFileDescriptor)source).getFileDescriptor());
            }
        }
    }

    @Override
    public ModelDataLoader buildLoader(LoaderRegistry multiFactory) {
        // Kind 3 adapts string models to the registry's Uri-to-ParcelFileDescriptor loader through
        // ModelUriLoader mode 0. All other kinds wrap the RemoteUrl-to-InputStream loader.
        switch (kind){
            case 3: {
                return new ModelUriLoader(multiFactory.build(Uri.class, ParcelFileDescriptor.class), 0);
            }
            default: {
                return new UrlStreamLoader(multiFactory.build(RemoteUrl.class, InputStream.class));
            }
        }
    }

    @Override
    public void cleanup() {
    }

    @Override
    public void onGranted(Activity activity, ArrayList permissions, ArrayList grant, boolean ctx, PermissionCallback callback) {
        ResourceUtils.dispatchGranted(grant, ctx, callback);
    }

    @Override
    public void m(com.bumptech.glide.manager.g_2 listener) {
    }

    @Override
    public void onObtainBounds() {
    }

    @Override
    public final void onResult(Activity activity, ArrayList permissions, ArrayList grant, boolean ctx, PermissionCallback callback){
        if (callback != null) {
            callback.onDenied(grant);
        }
    }


    @Override
    public final void e(com.bumptech.glide.manager.g_2 listener) {
        listener.j();
    }

    @Override
    public void setDataSource(MediaExtractor extractor, Object source) throws IOException {
        // Mirrors the retriever setup: kind 6 reads from a ByteBuffer and other kinds read from
        // the descriptor, with any IOException passed to the caller.
        switch (kind){
            case 6:{
                extractor.setDataSource(new ByteBufferMediaSource((ByteBuffer)source));
            }
            break;
            default: {
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor)source;
                FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
                extractor.setDataSource(fileDescriptor);
            }
            break;
        }

    }

    @Override
    public void close2(Object descriptor) throws IOException {
        ((ParcelFileDescriptor)descriptor).close();
    }

    @Override
    public Object openDescriptor(File file) throws FileNotFoundException {
        // A missing file throws FileNotFoundException.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    /**
     * Returns the result only when the task succeeded; otherwise it wraps the task's exception in
     * ExecutionException. Nothing here waits, so call it only after the task has finished.
     */
    public static Object getResult(Task2 task) throws ExecutionException {
        if (task.isSuccessful()) {
            return task.getResult();
        } else {
            Exception e = task.getException();
            throw new ExecutionException(e);
        }
    }

    @Override
    public void onPrepare(Activity activity, ArrayList permissions, PermissionCallback c) {
        PermissionRequester.request(activity, c, this, permissions);
    }

    @Override
    public void release() {
    }

    @Override
    public Object get() {
        // Kind 15 returns a fixed event name. Kind 16 returns the shared EventPayload and throws
        // NullPointerException while that is unset. Other kinds build a new TimeSource(0) on each
        // call.
        switch (kind){
            case 15: {
                return "com.google.android.datatransport.events";
            }
            case 16: {
                EventPayload transportContext = EventPayload.instance;
                if (transportContext == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");

                }else{
                    return transportContext;
                }
            }
            default: {
                return new TimeSource(0);
            }
        }

    }

    /**
     * Encodes contents as a QR code and scales it into a BitGrid of at least width by height,
     * centred with a quiet zone. Hints may override the error correction level (default L) and the
     * margin in modules (default 4).
     */
    public static BitGrid encodeQrMatrix(String contents, int width, int height, Map hints) throws WriterException {
        int margin = 4;
        // Empty contents and negative sizes are rejected. A zero width or height is allowed and
        // makes the grid take the code's padded size.
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        } else if (width >= 0 && height >= 0) {
            ErrorCorrectionLevel level = ErrorCorrectionLevel.L;
            if (hints != null) {
                EncodeHintType correctionHint = EncodeHintType.ERROR_CORRECTION;
                if (hints.containsKey(correctionHint)) {
                    // The hint's text must name an ErrorCorrectionLevel constant or valueOf throws
                    // IllegalArgumentException. The margin hint must likewise parse as an int.
                    level = ErrorCorrectionLevel.valueOf(hints.get(correctionHint).toString());
                }

                EncodeHintType marginHint = EncodeHintType.MARGIN;
                if (hints.containsKey(marginHint)) {
                    margin = Integer.parseInt(hints.get(marginHint).toString());
                }
            }

            ByteMatrix code = Encoder.encode(contents, level, hints).getMatrix();
            if (code == null) {
                throw new IllegalStateException();
            } else {
                int inputWidth = code.getWidth();
                int inputHeight = code.getHeight();
                // Worked example: a 21-module code with margin 4 is padded to 29. A 200x200
                // request gives scale min(200/29, 200/29) = 6, so the code spans 126 pixels and
                // leftPadding is (200-126)/2 = 37. Integer division leaves the spare pixels as
                // extra quiet zone.
                int quietZone = margin * 2;
                int paddedWidth = inputWidth + quietZone;
                int paddedHeight = inputHeight + quietZone;
                int outputWidth = Math.max(width, paddedWidth);
                int outputHeight = Math.max(height, paddedHeight);
                int scale = Math.min(outputWidth / paddedWidth, outputHeight / paddedHeight);
                int leftPadding = (outputWidth - inputWidth * scale) / 2;
                int top = (outputHeight - inputHeight * scale) / 2;
                BitGrid output = new BitGrid(outputWidth, outputHeight);

                // top and left advance by scale with each module, so module (inputX, inputY) fills
                // the block starting at leftPadding + inputX*scale across and top + inputY*scale
                // down.
                for (int inputY = 0; inputY < inputHeight; top += scale) {
                    int left = leftPadding;

                    for (int inputX = 0; inputX < inputWidth; left += scale) {
                        if (code.get(inputX, inputY) == 1) {
                            // set a scale x scale block of bits for each dark module
                            if (top < 0 || left < 0) {
                                throw new IllegalArgumentException("Left and top must be nonnegative");
                            }
                            if (scale < 1 || scale < 1) {
                                throw new IllegalArgumentException("Height and width must be at least 1");
                            }
                            int right = scale + left;
                            int bottom = scale + top;
                            if (bottom > output.height || right > output.width) {
                                throw new IllegalArgumentException("The region must fit inside the matrix");
                            }
                            for (int y = top; y < bottom; y++) {
                                // Each row takes rowSize 32-bit words, and pixel x sits in word
                                // x/32 at bit x mod 32; for example, x = 37 sets bit 5 of word 1.
                                int rowOffset = output.rowSize * y;
                                for (int x = left; x < right; x++) {
                                    int index = x / 32 + rowOffset;
                                    output.bits[index] |= 1 << (x & 0x1f);
                                }
                            }
                        }

                        ++inputX;
                    }

                    ++inputY;
                }

                return output;
            }
        } else {
            throw new IllegalArgumentException("Requested dimensions are too small: " + width + "x" + height);
        }
    }

    @Override
    public final void onDecoded(Bitmap bitmap, BitmapRecycler recycler) {

    }
}
