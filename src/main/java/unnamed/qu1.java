/*
 * Wraps an input connection so that rich content committed by a keyboard is rebuilt as ClipData
 * with its link URI and extras and handed to the listener's view. If the permission request fails,
 * or the view leaves anything unhandled, the original call goes to the wrapped connection.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class qu1 extends InputConnectionWrapper {
    public final zk0 a;

    public qu1(InputConnection inputConnection, zk0 listener) {
        super(inputConnection, false);
        this.a = listener;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        dh0 builder;
        wr0 holder = inputContentInfo == null ? null : new wr0(new wr0(inputContentInfo, 9), 10);
        zn view = (zn) this.a.b;
        Bundle extras;
        // Bit 1 of the flags requests read permission on the content; if that throws, the commit
        // goes straight to the wrapped connection. On success the info is added, under the
        // androidx key, to a copy of the extras, so the caller's bundle is left unchanged.
        if ((i & 1) != 0) {
            try {
                ((InputContentInfo) ((wr0) holder.b).b).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return super.commitContent(inputContentInfo, i, bundle);
            }
            InputContentInfo permitted = (InputContentInfo) ((wr0) holder.b).b;
            Bundle bundle2 = bundle == null ? new Bundle() : new Bundle(bundle);
            bundle2.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", permitted);
            extras = bundle2;
        } else {
            extras = bundle;
        }
        final InputContentInfo content = (InputContentInfo) ((wr0) holder.b).b;

        // Wrap the content URI in a clip and hand it to the view's content receiver.
        boolean handled;
        ClipData clipData = new ClipData(content.getDescription(), new ClipData.Item(content.getContentUri()));
        // API 31 and later use the yg builder, while older releases fill the compat builder's
        // fields directly; both get the same clip and the value 2.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new yg(clipData, 2);
        } else {
            eh0 compat = new eh0(0);
            builder = compat;
            compat.b = clipData;
            compat.c = 2;
        }
        builder.f(content.getLinkUri());
        builder.setExtras(extras);
        // Only a null result from nm4.j counts as handled; otherwise the original arguments, not
        // the rebuilt extras, go to the wrapped connection.
        handled = nm4.j(view, builder.build()) == null;
        return handled ? true : super.commitContent(inputContentInfo, i, bundle);
    }
}
