// Stand-in for a library-internal class that R8 merged code in app/db/ContinuationLambda.java names;
// the library keeps the real one private. Only its type is used.
package response;

public final class ResponseHolder {
}
