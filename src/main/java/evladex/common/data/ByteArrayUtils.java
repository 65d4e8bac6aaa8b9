/*
 * Serializes any object into a byte array with standard Java object serialization.
 */
package evladex.common.data;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

public class ByteArrayUtils {

    /**
     * 将对象转为二进制流
     */
    public static byte[] toByteArray(Object obj){
        byte[] data = null;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(obj);
            oos.flush();
            data = bos.toByteArray();
            oos.close();
            bos.close();
        } catch (IOException ex) {
            // On an IOException, such as from an object that is not serializable, the trace is
            // printed and null is returned because data was never assigned.
            ex.printStackTrace();
        }
        return data;
    }
}
