/*
 * Static one-line helpers, all overloads of m, each forwarding its arguments to a single Android
 * constructor, field assignment or permission request.
 */
package com.getui.gtc.compat;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.media.ExifInterface;
import android.media.MediaCodec;
import android.security.keystore.KeyGenParameterSpec;

import com.hjq.permissions.PermissionFragment;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;

public final /* synthetic */ class f$$ExternalSyntheticApiModelOutline0 {
    /**
     * Reads EXIF metadata from an open file descriptor; any IOException propagates to the caller.
     */
    public static /* synthetic */ ExifInterface m(FileDescriptor fileDescriptor) throws IOException {
        return new ExifInterface(fileDescriptor);
    }

    public static /* synthetic */ ExifInterface m(InputStream inputStream) throws IOException {
        return new ExifInterface(inputStream);
    }

    /**
     * The first argument is the encrypted-block count and the second the skipped-block count.
     */
    public static /* synthetic */ MediaCodec.CryptoInfo.Pattern m(int i, int i2) {
        return new MediaCodec.CryptoInfo.Pattern(i, i2);
    }

    public static /* synthetic */ KeyGenParameterSpec.Builder m(String str, int i) {
        return new KeyGenParameterSpec.Builder(str, i);
    }

    public static /* synthetic */ void m() {
    }

    /**
     * Changes the options object itself, so later decodes using it get this color space.
     */
    public static /* synthetic */ void m(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static /* synthetic */ void m(PermissionFragment permissionFragment, String[] strArr, int i) {
        permissionFragment.requestPermissions(strArr, i);
    }

    public static /* synthetic */ void m$1() {
    }
}
