// Stand-in for Play services' sign-in client builder kept by the sign-in coordinator.
package signin;

public class SignInClientBuilder {
}
