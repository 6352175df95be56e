/*
 * Coroutine body that copies the document behind a content Uri into one fixed file in the
 * activity's cache directory. It returns that file's path, or null when the provider gives no
 * stream or any step throws. invoke calls create to build a fresh instance that keeps the activity
 * and Uri and stores the scope as receiver. It then runs invokeSuspend on that instance with Unit.
 */
package app.sync;

import android.content.Context;
import android.net.Uri;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.talnotia.media.zap.MainActivity;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import kotlin.io.CloseableKt;

public final class BackupCopier extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;
    public final MainActivity activity;
    public final Uri uri;

    public BackupCopier(MainActivity mainActivity, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BackupCopier) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        BackupCopier backupCopier = new BackupCopier(this.activity, this.uri, continuation);
        backupCopier.receiver = value;
        return backupCopier;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object path;
        CoroutineScope scope = (CoroutineScope) this.receiver;
        // If the coroutine was resumed with a failure, this rethrows it; a success value is
        // otherwise ignored.
        ResultKt.throwOnFailure(result);
        Context context = this.activity;
        File file = new File(context.getCacheDir(), "Sicherung-gewaehlt.stream");
        Uri uri = this.uri;
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            // When the provider returns no stream, the copy ends with null before the cache file
            // is opened, so an earlier copy stays as it was.
            if (inputStream == null) {
                return null;
            }
            // Copy the picked document into the cache file, closing both streams on failure.
            try {
                FileOutputStream outputStream = new FileOutputStream(file);
                try {
                    // The copy reads in 8192-byte chunks until read returns -1; a 20000-byte
                    // source is written as 8192, 8192 and 3616 bytes.
                    byte[] buffer = new byte[8192];
                    for (int read = inputStream.read(buffer); read >= 0; read = inputStream.read(buffer)) {
                        outputStream.write(buffer, 0, read);
                    }
                } catch (Throwable th) {
                    // closeFinally closes the output stream and attaches any close error to th
                    // before the rethrow reaches the outer handler.
                    CloseableKt.closeFinally(outputStream, th);
                    throw th;
                }
                outputStream.close();
            } catch (Throwable th) {
                CloseableKt.closeFinally(inputStream, th);
                throw th;
            }
            inputStream.close();
            path = file.getPath();
        } catch (Throwable th) {
            // Any throwable from opening, reading, writing or closing becomes a Result failure,
            // which the check below turns into null instead of propagating.
            path = ResultKt.createFailure(th);
        }
        if (path instanceof Result.Failure) {
            return null;
        }
        return path;
    }
}
