package unnamed;

import java.io.IOException;

/**
 * 流读取接口
 * <p>
 * 提供从数据流中读取字节的方法，支持带偏移和长度的读取操作
 * 
 */
public interface StreamReader {
    /**
     * 从指定位置读取到目标字节数组
     * 
     * @param targetBuffer 目标字节数组
     * @param startIndex 起始索引
     * @param length 读取长度
     * @return 读取的字节数
     * @throws IOException 读取异常
     */
    int read(byte[] targetBuffer, int startIndex, int length) throws IOException;
}
