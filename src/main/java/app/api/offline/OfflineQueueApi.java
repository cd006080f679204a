package app.api.offline;

import com.ixrira.app.infrastructure.coreapi.offline.CoreOfflineQueue;

import j.b.k0;

import q.c.a.e_2;

import s.b0.o_2;

public interface OfflineQueueApi {

    /**
     * The whole CoreOfflineQueue goes out in one request to the v3 path.
     */
    @o_2("v3/user_created_data/upload")
    @e_2 k0<Object> uploadOfflineQueue(@s.b0.a @e_2 CoreOfflineQueue request);
}
