// Stand-in for the state of Ktor's BaseApplicationRequest that R8 merged code in
// app/dispatch/ValueSupplier.java reads through its engine subclass (see q5/k_2); the library keeps
// the engine headers protected.
package t5;

public class e_2 {
}
