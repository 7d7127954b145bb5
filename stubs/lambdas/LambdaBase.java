// Stand-in for the Kotlin runtime's base class of compiled lambdas.
package lambdas;

public abstract class LambdaBase {
}
