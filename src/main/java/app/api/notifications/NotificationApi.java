package app.api.notifications;

import com.ixrira.app.infrastructure.coreapi.notifications.TokenRequest;

import j.b.c;

import q.c.a.e_2;

import s.b0.o_2;

public interface NotificationApi {

    /**
     * Subscribe and unsubscribe send the same TokenRequest body to sibling paths.
     */
    @o_2("v2/notifications/subscribe")
    @e_2
    c subscribe(@s.b0.a @e_2 TokenRequest request);

    @o_2("v2/notifications/unsubscribe")
    @e_2
    c unsubscribe(@s.b0.a @e_2 TokenRequest request);
}
