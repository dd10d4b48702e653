/*
 * Declares the three red-packet requests as RxJava streams. Each result comes wrapped in a
 * BaseResponse, and only the record query takes string parameters.
 */
package unnamed;

import com.alvino.mvvm.entity.packet.PacketRecordResp;
import com.alvino.mvvm.entity.packet.PacketRsp;
import com.alvino.mvvm.entity.packet.PacketSignReq;
import com.alvino.mvvm.http.BaseResponse;

import java.util.HashMap;

import io.reactivex.Observable;

/**
 * Red-packet calls as the red-packet models see them.
 */
public interface PacketApi {

    Observable<BaseResponse<PacketRecordResp>> onPacketRecord(HashMap<String, String> map);

    /**
     * The bare BaseResponse has no typed body, so a caller judges the sign request by the
     * response's own fields alone.
     */
    Observable<BaseResponse> onPacketSign(PacketSignReq request);

    Observable<BaseResponse<PacketRsp>> onPagePacket();
}
