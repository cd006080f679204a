/*
 * Defines a Binder contract with three calls about notifications, each keyed by a package name,
 * and for two of them an id and a tag. The abstract stub b is the receiving side: onTransact
 * checks the interface token, reads arguments in a fixed order and dispatches to the abstract
 * methods. The proxy b.a_2 is the sending side: it writes the token and the same fields in the
 * same order, then transacts with the matching code as a one-way call. When a transaction reports
 * failure, the proxy repeats the call on a process-wide fallback that k0 can set once. The outer
 * a_2 implements every call as a no-op.
 */
package e.a.a.a;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface a extends IInterface {
    void X1(String packageName, int id, String tag) throws RemoteException;

    void T0(String packageName) throws RemoteException;

    void N2(String packageName, int id, String tag, Notification notification) throws RemoteException;

    abstract class b extends Binder implements a {
        /**
         * This descriptor is the token the proxy writes and the stub enforces, and also the key
         * for the local lookup in a0, so both sides must use the same string.
         */
        public static final String e_4 = "android.support.v4.app.INotificationSideChannel";
        /**
         * The codes 1, 2 and 3 match the literals used in onTransact and in the proxy: 1 for N2, 2
         * for X1, 3 for T0. Changing one side alone breaks dispatch.
         */
        public static final int g = 2;
        public static final int h = 3;
        public static final int f = 1;

        /**
         * Construct the stub at attach it to the interface.
         */
        public b() {
            this.attachInterface(this, a.b.e_4);
        }

        /**
         * Cast an IBinder object into an android.support.v4.app.INotificationSideChannel interface,
         * generating a proxy if needed.
         */
        public static a a0(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iInterface = obj.queryLocalInterface(a.b.e_4);
                // Within one process the stub itself is returned, so calls skip parceling. A
                // remote binder is wrapped in a new proxy on each call.
                if (iInterface != null && iInterface instanceof a) {
                    return (a) iInterface;
                } else {
                    return new a.b.a_2(obj);
                }
            }
        }

        /**
         * Returns the fallback kept in the proxy's static field, or null until k0 has stored one.
         */
        public static a i0() {
            return a.b.a_2.f;
        }

        /**
         * Only the first non-null argument is stored. For example, k0(x) then k0(y) keeps x and
         * returns true then false, and a null argument always returns false.
         */
        public static boolean k0(a impl) {
            if (a.b.a_2.f == null && impl != null) {
                a.b.a_2.f = impl;
                return true;
            } else {
                return false;
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Each handled code returns true, and unknown codes go to Binder's own handling. Codes 1
         * to 3 write nothing to reply, in line with the proxy's one-way calls.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            boolean _result;
            String _arg0;
            switch (code) {
                // This code is answered with the descriptor in reply, and no token is checked
                // first.
                case 1598968902:
                    reply.writeString(a.b.e_4);
                    _result = true;
                    break;

                case 1:
                    // Reads must mirror the proxy's write order exactly: token, package name, id,
                    // tag, then a presence flag ahead of the notification.
                    data.enforceInterface(a.b.e_4);
                    _arg0 = data.readString();
                    int _arg1 = data.readInt();
                    String _arg2 = data.readString();
                    Notification _arg3;
                    // A zero flag means the sender had no notification, so null is passed on. Any
                    // other value is followed by the parcelled Notification.
                    if (data.readInt() != 0) {
                        _arg3 = (Notification) Notification.CREATOR.createFromParcel(data);
                    } else {
                        _arg3 = null;
                    }

                    this.N2(_arg0, _arg1, _arg2, _arg3);
                    _result = true;
                    break;

                case 2:
                    data.enforceInterface(a.b.e_4);
                    this.X1(data.readString(), data.readInt(), data.readString());
                    _result = true;
                    break;

                case 3:
                    data.enforceInterface(a.b.e_4);
                    this.T0(data.readString());
                    _result = true;
                    break;

                default:
                    _result = super.onTransact(code, data, reply, flags);
            }

            return _result;
        }

        /**
         * Wraps the remote binder and turns each call into a parcel sent through transact. The
         * static f is the shared fallback that i0 reads and k0 sets.
         */
        public static class a_2 implements a {
            public static a f;
            public IBinder e_4;

            public a_2(IBinder remote) {
                this.e_4 = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.e_4;
            }

            @Override
            public void X1(String packageName, int id, String tag) throws RemoteException {
                // The pooled data parcel is recycled in finally even if transact throws. No reply
                // parcel is created because the call does not wait for an answer.
                Parcel _data = Parcel.obtain();
                Parcel _reply = null;

                try {
                    _data.writeInterfaceToken(a.b.e_4);
                    _data.writeString(packageName);
                    _data.writeInt(id);
                    _data.writeString(tag);
                    // Flag 1 makes the call one-way, so it returns without waiting for the
                    // receiver. If transact returns false, the call is repeated on the fallback
                    // when one exists; otherwise the method just returns.
                    boolean _status = this.e_4.transact(2, _data, _reply, 1);
                    if (!_status && a.b.i0() != null) {
                        a.b.i0().X1(packageName, id, tag);
                        return;
                    }
                } finally {
                    _data.recycle();
                }

            }

            @Override
            public void T0(String packageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = null;

                try {
                    _data.writeInterfaceToken(a.b.e_4);
                    _data.writeString(packageName);
                    // This follows the same pattern as X1, but with code 3 and only the package
                    // name.
                    boolean _status = this.e_4.transact(3, _data, _reply, 1);
                    if (!_status && a.b.i0() != null) {
                        a.b.i0().T0(packageName);
                        return;
                    }
                } finally {
                    _data.recycle();
                }

            }

            /**
             * Returns the descriptor that the proxy writes as its token.
             */
            public String a0() {
                return a.b.e_4;
            }

            @Override
            public void N2(String packageName, int id, String tag, Notification notification) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = null;

                try {
                    _data.writeInterfaceToken(a.b.e_4);
                    _data.writeString(packageName);
                    _data.writeInt(id);
                    _data.writeString(tag);
                    // A 1 or 0 flag comes before the notification so the stub can tell a null
                    // argument from a written one; writeToParcel is given flags 0.
                    if (notification != null) {
                        _data.writeInt(1);
                        notification.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    // Code 1 is the code the stub routes to N2, and a false status falls back the
                    // same way as the other calls.
                    boolean _status = this.e_4.transact(1, _data, _reply, 1);
                    if (!_status && a.b.i0() != null) {
                        a.b.i0().N2(packageName, id, tag, notification);
                        return;
                    }
                } finally {
                    _data.recycle();
                }

            }
        }
    }

    /**
     * Calls on this implementation have no effect, and asBinder returns null, so it has no binder
     * that could travel between processes.
     */
    class a_2 implements a {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void T0(String packageName) throws RemoteException {
        }

        @Override
        public void X1(String packageName, int id, String tag) throws RemoteException {
        }

        @Override
        public void N2(String packageName, int id, String tag, Notification notification) throws RemoteException {
        }
    }
}
