/*
 * Writes a backup of the given sections, channels and groups as a new file in a directory and
 * returns the file's path. invokeSuspend encodes the content through the repository first, makes
 * sure the directory exists, picks a time-stamped file name no existing file uses, writes and
 * closes the file, and only then records the backup in the repository's history. Exceptions while
 * creating the directory, opening, writing or closing become an ApiException with a translated
 * message, and the outer catch rethrows whatever is thrown unchanged.
 */
package app.media2;

import app.i18n.CommonUtilsKt;
import helpers.CursorHelper;
import app.time.TimeFormat;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class WriteBackupJob extends SuspendLambda implements Function1<Object, Object> {
    public final ChannelRepository repository;
    public final String name;
    public final List sections;
    public final ArrayList channels;
    public final List groups;
    public final String directory;
    public final String label;

    public WriteBackupJob(ChannelRepository repository, String name, List sections, ArrayList channels, List groups,
            String directory, String label, Continuation continuation) {
        super(1, continuation);
        this.repository = repository;
        this.name = name;
        this.sections = sections;
        this.channels = channels;
        this.groups = groups;
        this.directory = directory;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj) {
        // Runs a fresh copy from create with Unit; the result is the written path.
        return ((WriteBackupJob) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new WriteBackupJob(repository, name, sections, channels, groups, directory, label, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            String directory = this.directory;
            ResultKt.throwOnFailure(result);
            ChannelRepository repository = this.repository;
            String name = this.name;
            ChannelRepository.wrapRef(name, false);
            List sections = this.sections;
            ArrayList channels = this.channels;
            List groups = this.groups;
            // The content is built before any file work, so an encoding failure leaves nothing on
            // disk.
            String content = repository.encodeRequest(sections, channels, name, groups);
            try {
                // An existing directory is not an error here; any exception becomes an
                // ApiException naming the directory.
                kotlinx.io.files.FileSystemJvmKt.SystemFileSystem.createDirectories(kotlinx.io.files.PathsJvmKt.Path(directory), false);
            } catch (Exception e) {
                String message = CommonUtilsKt.translate("Am Speicherort l\u00e4sst sich nichts ablegen ({dir}).",
                        new Pair("dir", directory));
                throw new ApiException(message, e, null, 4);
            }
            // The name uses the repository clock's current time, formatted by TimeFormat.
            String timestamp = TimeFormat.format(((Number) repository.clock.now()).longValue());
            String stamp = ca.p_2.p1(' ', timestamp, timestamp);
            int attempt = 1;
            String path;
            kotlinx.io.files.FileSystem fileSystem;
            kotlinx.io.files.Path target;
            // first file name that does not exist yet, numbered from the second try on
            do {
                // Attempt 1 gives "Zap-Sicherung <stamp>.stream"; if that exists, attempt 2 adds
                // the wrapNumber(2, " (", ")") suffix, and so on until a free name is found.
                path = directory + "/Zap-Sicherung " + stamp + (attempt > 1 ? CursorHelper.wrapNumber(attempt, " (", ")") : "") + ".stream";
                attempt++;
                fileSystem = kotlinx.io.files.FileSystemJvmKt.SystemFileSystem;
                target = kotlinx.io.files.PathsJvmKt.Path(path);
            } while (fileSystem.exists(target));
            Throwable failure;
            write: {
                kotlinx.io.Sink sink;
                try {
                    // Opened with append set to false, so the file is written from its start.
                    kotlinx.io.RawSink rawSink = fileSystem.sink(kotlinx.io.files.PathsJvmKt.Path(path), false);
                    sink = kotlinx.io.CoreKt.buffered(rawSink);
                } catch (Exception e) {
                    failure = e;
                    break write;
                }
                try {
                    // The text is written as UTF-8 bytes in a single call.
                    byte[] bytes = StringsKt.encodeToByteArray(content);
                    sink.write(bytes, 0, bytes.length);
                } catch (Throwable e) {
                    // On a write error the sink is closed with that error passed along; then an
                    // error from closing, or else the write error itself, becomes the failure if
                    // it is an Exception, while any other Throwable leaves through the outer
                    // catch.
                    try {
                        throw e;
                    } catch (Throwable rethrown) {
                        try {
                            Closeables.closeFinally(sink, e);
                            throw rethrown;
                        } catch (Exception closeError) {
                            failure = closeError;
                            break write;
                        }
                    }
                }
                try {
                    // A normal close must succeed too; a close error is handled like a write
                    // failure.
                    Closeables.closeFinally(sink, null);
                } catch (Exception e) {
                    failure = e;
                    break write;
                }
                String label = this.label;
                // History is saved only after the file is fully written and closed, under the type
                // "file" and the given label.
                this.repository.saveBackupHistory("file", label, sections, channels, groups);
                return path;
            }
            // An exception without a message is named by its simple class name, e.g. an
            // IOException with no message shows as IOException.
            String message = failure.getMessage();
            if (message == null) {
                Class type = failure.getClass();
                message = Reflection.getOrCreateKotlinClass(type).getSimpleName();
            }
            String text = CommonUtilsKt.translate("Die Sicherung lie\u00df sich nicht schreiben ({reason}).",
                    new Pair("reason", message));
            throw new ApiException(text, failure, null, 4);
        } catch (Throwable thrown) {
            // Rethrows the original throwable as is, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Lets a checked Throwable leave a method that does not declare it, through an unchecked
     * generic cast; it never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
