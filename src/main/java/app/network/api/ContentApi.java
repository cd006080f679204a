package app.network.api;

import j.b.k0;

import o.e0;

import org.jetbrains.annotations.NotNull;

import s.b0.f_2;
import s.b0.y;

/**
 * Raw api for downloading content
 */
public interface ContentApi {

    @Nullable
    @NotNull
    k0<e0> download(@y @NotNull String url);
}
