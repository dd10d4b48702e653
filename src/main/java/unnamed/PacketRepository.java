/*
 * Singleton repository for red-packet requests. Each PacketApi method forwards straight to the
 * RedPacketApi service given when the instance was first created and returns that Observable
 * unchanged.
 */
package unnamed;

import com.alvino.mvvm.entity.packet.PacketRecordResp;
import com.alvino.mvvm.entity.packet.PacketRsp;
import com.alvino.mvvm.entity.packet.PacketSignReq;
import com.alvino.mvvm.http.BaseResponse;

import java.util.HashMap;

public class PacketRepository implements PacketApi{

    /**
     * Declared volatile so the double-checked creation in getInstance publishes a fully built
     * object to other threads.
     */
    private static volatile PacketRepository instance = null;
    private RedPacketApi service;

    private PacketRepository(RedPacketApi service){
        this.service = service;
    }

    /**
     * Only the first call's service is used. Later calls return the existing instance and ignore
     * their argument.
     */
    public static PacketRepository getInstance(RedPacketApi service){
        if (instance == null) {
            synchronized (PacketRepository.class) {
                if (instance == null) {
                    instance = new PacketRepository(service);
                }
            }
        }
        return instance;
    }

    @Override
    public io.reactivex.Observable<BaseResponse<PacketRecordResp>> onPacketRecord(HashMap<String, String> params) {
        return service.onPacketRecord(params);
    }

    @Override
    public io.reactivex.Observable<BaseResponse> onPacketSign(PacketSignReq signReq){
        return service.onPacketSign(signReq);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<PacketRsp>> onPagePacket(){
        return service.onPagePacket();
    }
}
