/*
 * Holds one process-wide wrapper around a PacketApi, created on first use. Each of the three
 * packet calls forwards unchanged to that api and returns its Observable as is.
 */
package unnamed;

import com.alvino.mvvm.base.BaseModel;
import com.alvino.mvvm.entity.packet.PacketRecordResp;
import com.alvino.mvvm.entity.packet.PacketRsp;
import com.alvino.mvvm.entity.packet.PacketSignReq;
import com.alvino.mvvm.http.BaseResponse;

import java.util.HashMap;

/**
 * @Desc 礼包接口设计实现
 * <单例模式>
 */
public class PacketApiSingleton extends BaseModel implements PacketApi {

    /**
     * Volatile, so a thread that sees a non-null instance in the unlocked check also sees its api
     * field set.
     */
    private static volatile PacketApiSingleton instance;

    private final PacketApi api;

    @Override
    public io.reactivex.Observable<BaseResponse<PacketRecordResp>> onPacketRecord(HashMap<String,String> pageNo) {
        return api.onPacketRecord(pageNo);
    }

    @Override
    public io.reactivex.Observable<BaseResponse> onPacketSign(PacketSignReq packetSignReq) {
        return api.onPacketSign(packetSignReq);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<PacketRsp>> onPagePacket() {
        return api.onPagePacket();
    }

    private PacketApiSingleton(PacketApi api) {
        this.api = api;
    }

    /**
     * Double-checked creation: only the api passed on the first call is kept. Later calls return
     * the existing instance and ignore their argument, even if it is a different api.
     */
    public static PacketApiSingleton getInstance(PacketApi api) {
        if(instance == null){
            synchronized (PacketApiSingleton.class){
                if(instance == null){
                    instance = new PacketApiSingleton(api);
                }
            }
        }
        return instance;
    }
}
