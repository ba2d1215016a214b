/*
 * Produces the ServerContract.Model binding by pulling a ServerModel from modelProvider and
 * passing it to ServerModule.provideServerModel, whose result must not be null. This class holds
 * only those two references, so each get() asks the provider and the module afresh.
 */
package com.evnotor.app.di.module;

import com.evnotor.app.mvp.contract.ServerContract;
import com.evnotor.app.mvp.model.ServerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServerModule_ProvideServerModelFactory implements Factory<ServerContract.Model> {
    private final ServerModule module;
    private final Provider<ServerModel> modelProvider;

    public ServerModule_ProvideServerModelFactory(ServerModule module, Provider<ServerModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ServerContract.Model get() {
        return provideServerModel(module, modelProvider);
    }

    /**
     * The provider is called before the module. If modelProvider.get() throws, the call stops
     * before the module is reached.
     */
    public static ServerContract.Model provideServerModel(ServerModule module, Provider<ServerModel> modelProvider) {
        return validateModel(module, modelProvider.get());
    }

    public static ServerModule_ProvideServerModelFactory create(ServerModule module, Provider<ServerModel> modelProvider) {
        return new ServerModule_ProvideServerModelFactory(module, modelProvider);
    }

    public static ServerContract.Model validateModel(ServerModule module, ServerModel model) {
        return Preconditions.checkNotNull(module.provideServerModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
