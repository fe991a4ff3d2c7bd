/*
 * Log task extending BaseLogTask that fastjson serializes with snake_case keys for the error
 * fields.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class ErrorResponse extends BaseLogTask{
    @JSONField(name = "error_type")
    public String errorType; // 错误类型
    
    @JSONField(name = "result_info")
    public String resultInfo;
}
