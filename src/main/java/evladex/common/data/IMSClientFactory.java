/*
 * Hands out the shared NettyTcpClient singleton behind the IMSClientInterface type.
 */
package evladex.common.data;

import evladex.common.data.interf.IMSClientInterface;

public class IMSClientFactory {
    public static IMSClientInterface getIMSClient(){
        return NettyTcpClient.getInstance();
    }
}
