// Stand-in for the state of Ktor's CIOApplicationRequest that R8 merged code in
// app/dispatch/ValueSupplier.java reads; the library keeps it protected. o: the engine's headers.
package q5;

import io.ktor.http.Headers;

public class k_2 extends t5.e_2 {
    public Headers o;
}
