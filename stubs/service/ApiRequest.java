// Stand-in for Play services' telemetry data: the caller's request, sent as a Parcelable.
package service;

import android.os.Parcel;
import android.os.Parcelable;

public final class ApiRequest implements Parcelable {
    public static final Creator<ApiRequest> CREATOR = new Creator<ApiRequest>() {
        @Override
        public ApiRequest createFromParcel(Parcel in) {
            return new ApiRequest(in.readString());
        }

        @Override
        public ApiRequest[] newArray(int size) {
            return new ApiRequest[size];
        }
    };
    public final String data;

    public ApiRequest(String data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes just the string, not Play services' safe-parcel field layout.
        out.writeString(data);
    }
}
