package app.db;

import functions.Factory7;
import runtime.FunctionRefBase;

// Function reference to the Profile constructor
public final class ConstructorAdapter7 extends FunctionRefBase implements Factory7 {
    /**
     * The arity must equal the parameter count in the descriptor. J, String, J, String, String, J,
     * J gives 7, so both must change together.
     */
    public static final ConstructorAdapter7 instance = new ConstructorAdapter7(7, Profile.class, "<init>",
            "<init>(JLjava/lang/String;JLjava/lang/String;Ljava/lang/String;JJ)V", 0);

    public ConstructorAdapter7(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
