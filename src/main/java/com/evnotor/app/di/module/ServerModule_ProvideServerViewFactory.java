/*
 * Supplies the ServerContract.View binding from ServerModule.provideServerView, with get(),
 * provideServerView and validateView all leading to that single call. A null return becomes a
 * NullPointerException with the fixed message.
 */
package com.evnotor.app.di.module;

import com.evnotor.app.mvp.contract.ServerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServerModule_ProvideServerViewFactory implements Factory<ServerContract.View> {
    private final ServerModule module;

    /**
     * The module is stored as given, with no null check, so a null module fails only later, inside
     * get().
     */
    public ServerModule_ProvideServerViewFactory(ServerModule module) {
        this.module = module;
    }

    @Override
    public ServerContract.View get() {
        return provideServerView(module);
    }

    public static ServerContract.View provideServerView(ServerModule module) {
        return validateView(module);
    }

    public static ServerModule_ProvideServerViewFactory create(ServerModule module) {
        return new ServerModule_ProvideServerViewFactory(module);
    }

    public static ServerContract.View validateView(ServerModule module) {
        return Preconditions.checkNotNull(module.provideServerView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
