package app.sync;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import kotlin.ExceptionsKt;
import kotlin.text.Charsets;
import kotlin.io.FilesKt;

public final class CrashLogHandler implements Thread.UncaughtExceptionHandler {

    public final Thread.UncaughtExceptionHandler previousHandler;
    public final File logDir;

    public CrashLogHandler(Thread.UncaughtExceptionHandler previousHandler, File logDir) {
        this.previousHandler = previousHandler;
        this.logDir = logDir;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable exception) {
        try {
            logDir.mkdirs();
            File file = new File(logDir, System.currentTimeMillis() + ".txt");
            String threadName = thread.getName();
            String str = ExceptionsKt.stackTraceToString(exception);
            String content = exception + "\n\u0000Thread " + threadName + "\n" + str;
            Charset charset = Charsets.UTF_8;
            charset.getClass();
            FileOutputStream fos = new FileOutputStream(file);
            try {
                FilesKt.writeTextImpl(fos, content, charset);
            } catch (Throwable error) {
                try {
                    throw error;
                } catch (Throwable rethrown) {
                    kotlin.io.CloseableKt.closeFinally(fos, error);
                    throw rethrown;
                }
            }
            fos.close();
        } catch (Throwable ignored) {
        }
        Thread.UncaughtExceptionHandler previousHandler2 = previousHandler;
        if (previousHandler2 != null) {
            previousHandler2.uncaughtException(thread, exception);
        }
    }
}
