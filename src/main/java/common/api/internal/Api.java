package common.api.internal;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

import app.internal.BaseClient;
import app.internal.ClientSettings;
import common.api.ClientCallbacks;
import common.api.ConnectionFailedListener;

/**
 * O is the options type that callers pass to the client builder.
 */
public final class Api<O extends Api.ApiOptions> {


    public final String name;

    public final ClientBuilder clientBuilder;


    /**
     * Only the name and the builder are kept on the instance.
     */
    public <C extends Client> Api(String str, ClientBuilder<C, O> clientBuilder, DefaultClient<C> defaultClient) {

        this.name = str;
        this.clientBuilder = clientBuilder;
    }

    /**
     * Options parameter for an API.
     */
    public interface ApiOptions {

        public interface GoogleSignInOptionsHolder extends ApiOptions {
            GoogleSignInAccount getGoogleSignInAccount();
        }


        public interface AccountOptions extends ApiOptions {
            Account getAccount();
        }

        /**
         * Interface fields are implicitly static and final, so this single instance is shared by
         * every caller.
         */
        ApiOptions.NoOptions NO_OPTIONS = new ApiOptions.NoOptions(0);

        public final class NoOptions implements ApiOptions {

            public NoOptions() {
            }

            /**
             * The int argument is ignored; this constructor behaves like the no-argument one.
             */
            public NoOptions(int i) {
            }
        }
    }

        /**
         * Client of an API, built by a {@link ClientBuilder}.
         */
       public interface Client {

            abstract boolean isConnected();


            abstract boolean requiresSignIn();

            Set<Scope> getScopes();


            /**
             * Receives the account accessor and the set of scopes to request.
             */
            abstract void getRemoteService(com.google.android.gms.common.internal.OooO0O0_2 iAccountAccessor, Set<Scope> options);

            abstract void disconnect();

           /**
            * Status updates arrive through the given BaseClient.StatusCallback.
            */
           void requestStatusUpdates(BaseClient.StatusCallback GetServiceCallback);

           abstract String getServiceDescriptor();

            boolean requiresAccount();

            abstract boolean requiresGooglePlayServices();

            String getEndpointPackageName();

            /**
             * The minimum APK version this client accepts.
             */
            int getMinApkVersion();

            void setCallbacks(ClientCallbacks clientSettings);

            Feature[] getAvailableFeatures();

            public void setAccountName(String mAccountDEf);
        }

        /**
         * Empty types that only carry the client type parameter C.
         */
        public static class ClientWrapper<C> {
        }

        public static final class DefaultClient<C extends Client> extends ClientWrapper<C> {
        }


        /**
         * Base type of the client builders.
         *
         * @param <T>
         *            The Client implementer.
         * @param <O>
         *            The API's optional parameter object.
         */
        public static abstract class AbstractClientBuilder<T, O> {
        }

        /**
         * Builds {@link Client} instances for an {@link Api}.
         *
         * @param <T>
         *            Specific {@link Client} specialization.
         * @param <O>
         *            Object passed in by the API into the factory.
         */

        public static abstract class ClientBuilder<T extends Client, O> extends AbstractClientBuilder<T, O> {
            /**
             * Builds the client. Subclasses must override this; the base implementation throws.
             *
             * @param context
             *            Context for the application.
             * @param looper
             *            Thread looper that the Client will have.
             * @param clientSettings
             *            Settings for the client.
             * @param options
             *            API specific options.
             * @param connectedListener
             *            Listener for the connection callbacks.
             * @param connectionFailedListener
             *            Listener that receives failed connections.
             */

            public Client buildClient(Context context, Looper Looper, ClientSettings clientSettings, ApiOptions options,
                                      ClientCallbacks connectedListener, ConnectionFailedListener connectionFailedListener) {
                // Any builder that does not override this method fails on its first use.
                throw new UnsupportedOperationException("buildClient must be implemented");
            }

            /**
             * Use {@link #buildClient(Context, Looper, ClientSettings, ApiOptions, ClientCallbacks, ConnectionFailedListener)}
             * instead.
             */
            @Deprecated
            public Client buildClientWithLegacyListeners(Context context, Looper Looper, ClientSettings clientSettings, ApiOptions options,
                    LegacyApi.LegacyListener connectedListener, LegacyApi.LegacyCallbacks connectionFailedListener) {
                // The legacy listener types extend ClientCallbacks and ConnectionFailedListener,
                // so they are passed straight through unchanged.
                return buildClient(context, Looper, clientSettings, options, connectedListener, connectionFailedListener);
            }
        }
    }
