package app.db;

import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to the Profile constructor, for the profile-by-id query
public final class JobStatus extends FunctionReferenceImpl {
    public static final JobStatus INSTANCE = new JobStatus();

    public JobStatus() {
        super(7, Profile.class, "<init>", "<init>(JLjava/lang/String;JLjava/lang/String;Ljava/lang/String;JJ)V", 0);
    }
}
