/*
 * Declares a Binder interface with one call that returns an SMSC string, plus the Stub and Proxy
 * pair that carries it between processes under the descriptor
 * "com.android.internal.telephony.ITelephony". A caller passes an IBinder to asInterface. It gets
 * back the local object in the same process, or else a Proxy. Proxy.getSmsc writes the token,
 * transacts, then reads an exception marker and a string, the order Stub.onTransact writes them
 * in.
 */
package com.fenvezo.union.telephony;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ITelephony extends IInterface{
	public String getSmsc() throws RemoteException;
	
public static abstract class Stub extends Binder implements ITelephony{
	private static final String DESCRIPTOR = "com.android.internal.telephony.ITelephony";
	public Stub(){
		this.attachInterface(this,DESCRIPTOR);
	}
	public static ITelephony asInterface(IBinder obj){
		if((obj == null)){
			return null;
		}
		// queryLocalInterface finds the object attached in the constructor only within the same
		// process, so no parcel round trip happens there.
		IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
		if(iin != null && iin instanceof ITelephony){
			return (ITelephony) iin;
		}
		return new Proxy(obj);
	}
	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
			throws RemoteException {
		switch(code){
		case INTERFACE_TRANSACTION:
			reply.writeString(DESCRIPTOR);
			return  true;
		
		case TRANSACTION_getSmsc:
			// Checks the token the proxy writes first; a parcel built without it is rejected
			// before getSmsc runs.
			data.enforceInterface(DESCRIPTOR);
			String cid = this.getSmsc();
			reply.writeNoException();
			reply.writeString(cid);
			return true;
		}
		return super.onTransact(code, data, reply, flags);
	}
	
	@Override
	public IBinder asBinder() {
		return this;
	}
	private static class Proxy implements ITelephony{

		private IBinder remoteBinder;
		Proxy(IBinder remote){
			remoteBinder = remote;
		}
		@Override
		public IBinder asBinder() {
			return remoteBinder;
		}
		
		public String getInterfaceDescriptor(){
			return DESCRIPTOR;
		}
		public String getSmsc() throws RemoteException{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				String _result = null;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remoteBinder.transact(Stub.TRANSACTION_getSmsc, _data, _reply, 0);
					// Rethrows any exception the remote side reported before the string is read.
					_reply.readException();
					_result = _reply.readString();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
		}
		
	}
	
	/**
	 * Both sides must use this code; it is the first code available to user calls.
	 */
	static final int TRANSACTION_getSmsc = (IBinder.FIRST_CALL_TRANSACTION + 0);
}
}
