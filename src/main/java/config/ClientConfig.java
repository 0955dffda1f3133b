package config;

/**
 * Configuration that a {@link apiclient.MainThreadClient} is built with.
 */
public final class ClientConfig {
}
