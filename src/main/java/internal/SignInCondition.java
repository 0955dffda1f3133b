package internal;

/**
 * Condition passed to {@link apiclient.ApiClient#connect} when the client connects.
 */
public interface SignInCondition {
}
