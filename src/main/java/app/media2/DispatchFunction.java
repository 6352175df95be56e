/*
 * Adapts the eight-argument Function8 call shape to CatalogIndex.newProgram. invoke unboxes the
 * arguments, runs two null checks and one type check, then calls the static method with the
 * arguments in the same positions. caseIndex only chooses a switch branch. Each branch, including
 * default, runs the same steps, so the result is the same whatever index the reference was built
 * with.
 */
package app.media2;

import kotlin.jvm.functions.Function8;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Function reference forwarding to CatalogIndex.newProgram; every case does the same. */
public final class DispatchFunction extends FunctionReferenceImpl implements Function8 {
    /**
     * Fixed at construction; values 0 to 19 pick a numbered case, and every other value, negative
     * ones included, falls to default.
     */
    public final int caseIndex;

    /**
     * arity, receiver, owner, name, signature and flags go to FunctionReferenceImpl; mask is unused.
     * caseIndex only picks a branch of the switch in invoke.
     */
    public DispatchFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int mask, int caseIndex) {
        // The receiver given here is later read as this.receiver and must be a CatalogIndex, or
        // invoke fails with ClassCastException.
        super(arity, receiver, owner, name, signature, flags);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object logTranslatorArg, Object numberArg, Object nameArgObj, Object textArg, Object detailArg, Object firstArg, Object secondArg, Object thirdArg) {
        // Casting null to String succeeds, so a null first argument reaches newProgram unchanged.
        String logTranslator = (String) logTranslatorArg;
        // Only cast here; the null check on this value comes later, inside the branch.
        String nameArg = (String) nameArgObj;
        // The branches differ only in their labels, so a change to how arguments reach newProgram
        // has to be made in all twenty-one of them.
        switch (this.caseIndex) {
            case 0: {
                // Any Number subclass is accepted and widened to long; an Integer 5 becomes 5L. A
                // null here throws NullPointerException, and a non-Number throws
                // ClassCastException.
                long number = ((Number) numberArg).longValue();
                // text and detail may be null, since a String cast passes null through.
                String text = (String) textArg;
                String detail = (String) detailArg;
                // All three trailing values are unboxed the same way, so a null in any of them
                // fails before newProgram runs.
                long first = ((Number) firstArg).longValue();
                long second = ((Number) secondArg).longValue();
                long third = ((Number) thirdArg).longValue();
                // Null check on the name: getClass on null throws NullPointerException. It runs
                // after the unboxing, so a bad number argument is reported before a null name.
                nameArg.getClass();
                ((CatalogIndex) this.receiver).getClass();
                // newProgram is static, so the receiver is only cast and null-checked on the line
                // above and never used for the call itself.
                return CatalogIndex.newProgram(logTranslator, number, nameArg, text, detail, first, second, third);
            }
            case 1: {
                // Same unboxing as case 0; a Long 7 or an Integer 7 both arrive as 7L.
                long number = ((Number) numberArg).longValue();
                String text = (String) textArg;
                String detail = (String) detailArg;
                long first = ((Number) firstArg).longValue();
                long second = ((Number) secondArg).longValue();
                long third = ((Number) thirdArg).longValue();
                // A null name fails here whichever case is chosen.
                nameArg.getClass();
                ((CatalogIndex) this.receiver).getClass();
                return CatalogIndex.newProgram(logTranslator, number, nameArg, text, detail, first, second, third);
            }
            case 2: {
                long number = ((Number) numberArg).longValue();
                String text = (String) textArg;
                String detail = (String) detailArg;
                long first = ((Number) firstArg).longValue();
                long second = ((Number) secondArg).longValue();
                long third = ((Number) thirdArg).longValue();
                nameArg.getClass();
                ((CatalogIndex) this.receiver).getClass();
                return CatalogIndex.newProgram(logTranslator, number, nameArg, text, detail, first, second, third);
            }
            case 3: {
                long number = ((Number) numberArg).longValue();
                String text = (String) textArg;
                String detail = (String) detailArg;
                long first = ((Number) firstArg).longValue();
                long second = ((Number) secondArg).longValue();
                long third = ((Number) thirdArg).longValue();
                nameArg.getClass();
                ((CatalogIndex) this.receiver).getClass();
                return CatalogIndex.newProgram(logTranslator, number, nameArg, text, detail, first, second, third);
            }
            case 4: {
                long number = ((Number) numberArg).longValue();
                String text = (String) textArg;
                String detail = (String) detailArg;
                long first = ((Number) firstArg).longValue();
                long second = ((Number) secondArg).longValue();
                long third = ((Number) thirdArg).longValue();
                nameArg.getClass();
                ((CatalogIndex) this.receiver).getClass();
                return CatalogIndex.newProgram(logTranslator, number, nameArg, text, detail, first, second, third);
            }
            case 5: {
                long number = ((Number) numberArg).longValue();
                String text = (String) textArg;
                String detail = (String) detailArg;
                long first = ((Number) firstArg).longValue();
                long second = ((Number) secondArg).longValue();
                long third = ((Number) thirdArg).longValue();
                nameArg.getClass();
                ((CatalogIndex) this.receiver).getClass();
                return CatalogIndex.newProgram(logTranslator, number, nameArg, text, detail, first, second, third);
            }
            case 6: {
                long number = ((Number) numberArg).longValue();
                String text = (String) textArg;
                String detail = (String) detailArg;
                long first = ((Number) firstArg).longValue();
                long second = ((Number) secondArg).longValue();
                long third = ((Number) thirdArg).longValue();
                nameArg.getClass();
                ((CatalogIndex) this.receiver).getClass();
                return CatalogIndex.newProgram(logTranslator, number, nameArg, text, detail, first, second, third);
            }
            case 7: {
                long number = ((Number) numberArg).longValue();
                String text = (String) textArg;
                String detail = (String) detailArg;
                long first = ((Number) firstArg).longValue();
                long second = ((Number) secondArg).longValue();
                long third = ((Number) thirdArg).longValue();
                nameArg.getClass();
                ((CatalogIndex) this.receiver).getClass();
                return CatalogIndex.newProgram(logTranslator, number, nameArg, text, detail, first, second, third);
            }
            case 8: {
                long number = ((Number) numberArg).longValue();
                String text = (String) textArg;
                String detail = (String) detailArg;
                long first = ((Number) firstArg).longValue();
                long second = ((Number) secondArg).longValue();
                long third = ((Number) thirdArg).longValue();
                nameArg.getClass();
                ((CatalogIndex) this.receiver).getClass();
                return CatalogIndex.newProgram(logTranslator, number, nameArg, text, detail, first, second, third);
            }
            case 9: {
                long number = ((Number) numberArg).longValue();
                String text = (String) textArg;
                String detail = (String) detailArg;
                long first = ((Number) firstArg).longValue();
                long second = ((Number) secondArg).longValue();
                long third = ((Number) thirdArg).longValue();
                nameArg.getClass();
                ((CatalogIndex) this.receiver).getClass();
                return CatalogIndex.newProgram(logTranslator, number, nameArg, text, detail, first, second, third);
            }
            case 10: {
                long number = ((Number) numberArg).longValue();
                String text = (String) textArg;
                String detail = (String) detailArg;
                long first = ((Number) firstArg).longValue();
                long second = ((Number) secondArg).longValue();
                long third = ((Number) thirdArg).longValue();
                nameArg.getClass();
                ((CatalogIndex) this.receiver).getClass();
                return CatalogIndex.newProgram(logTranslator, number, nameArg, text, detail, first, second, third);
            }
            case 11: {
                long number = ((Number) numberArg).longValue();
                String text = (String) textArg;
                String detail = (String) detailArg;
                long first = ((Number) firstArg).longValue();
                long second = ((Number) secondArg).longValue();
                long third = ((Number) thirdArg).longValue();
                nameArg.getClass();
                ((CatalogIndex) this.receiver).getClass();
                return CatalogIndex.newProgram(logTranslator, number, nameArg, text, detail, first, second, third);
            }
            case 12: {
                long number = ((Number) numberArg).longValue();
                String text = (String) textArg;
                String detail = (String) detailArg;
                long first = ((Number) firstArg).longValue();
                long second = ((Number) secondArg).longValue();
                long third = ((Number) thirdArg).longValue();
                nameArg.getClass();
                ((CatalogIndex) this.receiver).getClass();
                return CatalogIndex.newProgram(logTranslator, number, nameArg, text, detail, first, second, third);
            }
            case 13: {
                long number = ((Number) numberArg).longValue();
                String text = (String) textArg;
                String detail = (String) detailArg;
                long first = ((Number) firstArg).longValue();
                long second = ((Number) secondArg).longValue();
                long third = ((Number) thirdArg).longValue();
                nameArg.getClass();
                ((CatalogIndex) this.receiver).getClass();
                return CatalogIndex.newProgram(logTranslator, number, nameArg, text, detail, first, second, third);
            }
            case 14: {
                long number = ((Number) numberArg).longValue();
                String text = (String) textArg;
                String detail = (String) detailArg;
                long first = ((Number) firstArg).longValue();
                long second = ((Number) secondArg).longValue();
                long third = ((Number) thirdArg).longValue();
                nameArg.getClass();
                ((CatalogIndex) this.receiver).getClass();
                return CatalogIndex.newProgram(logTranslator, number, nameArg, text, detail, first, second, third);
            }
            case 15: {
                long number = ((Number) numberArg).longValue();
                String text = (String) textArg;
                String detail = (String) detailArg;
                long first = ((Number) firstArg).longValue();
                long second = ((Number) secondArg).longValue();
                long third = ((Number) thirdArg).longValue();
                nameArg.getClass();
                ((CatalogIndex) this.receiver).getClass();
                return CatalogIndex.newProgram(logTranslator, number, nameArg, text, detail, first, second, third);
            }
            case 16: {
                long number = ((Number) numberArg).longValue();
                String text = (String) textArg;
                String detail = (String) detailArg;
                long first = ((Number) firstArg).longValue();
                long second = ((Number) secondArg).longValue();
                long third = ((Number) thirdArg).longValue();
                nameArg.getClass();
                ((CatalogIndex) this.receiver).getClass();
                return CatalogIndex.newProgram(logTranslator, number, nameArg, text, detail, first, second, third);
            }
            case 17: {
                long number = ((Number) numberArg).longValue();
                String text = (String) textArg;
                String detail = (String) detailArg;
                long first = ((Number) firstArg).longValue();
                long second = ((Number) secondArg).longValue();
                long third = ((Number) thirdArg).longValue();
                nameArg.getClass();
                ((CatalogIndex) this.receiver).getClass();
                return CatalogIndex.newProgram(logTranslator, number, nameArg, text, detail, first, second, third);
            }
            case 18: {
                long number = ((Number) numberArg).longValue();
                String text = (String) textArg;
                String detail = (String) detailArg;
                long first = ((Number) firstArg).longValue();
                long second = ((Number) secondArg).longValue();
                long third = ((Number) thirdArg).longValue();
                nameArg.getClass();
                ((CatalogIndex) this.receiver).getClass();
                return CatalogIndex.newProgram(logTranslator, number, nameArg, text, detail, first, second, third);
            }
            case 19: {
                long number = ((Number) numberArg).longValue();
                String text = (String) textArg;
                String detail = (String) detailArg;
                long first = ((Number) firstArg).longValue();
                long second = ((Number) secondArg).longValue();
                long third = ((Number) thirdArg).longValue();
                nameArg.getClass();
                ((CatalogIndex) this.receiver).getClass();
                return CatalogIndex.newProgram(logTranslator, number, nameArg, text, detail, first, second, third);
            }
            // Covers any caseIndex outside 0 to 19 and behaves exactly like the numbered cases.
            default: {
                long number = ((Number) numberArg).longValue();
                String text = (String) textArg;
                String detail = (String) detailArg;
                long first = ((Number) firstArg).longValue();
                long second = ((Number) secondArg).longValue();
                long third = ((Number) thirdArg).longValue();
                nameArg.getClass();
                ((CatalogIndex) this.receiver).getClass();
                // The return value is whatever newProgram produces, passed back as an Object
                // without a cast.
                return CatalogIndex.newProgram(logTranslator, number, nameArg, text, detail, first, second, third);
            }
        }
    }
}
