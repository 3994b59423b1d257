package unnamed;

import java.util.List;

/**
 * One type serves both responses and nested items: created_at, result and each data entry parse as
 * ApiResponse3.
 */
public class ApiResponse3
{
    @JsonField("created_at")
    private ApiResponse3 createdAt;
    @JsonField("data")
    private List<ApiResponse3> data;
    @JsonField("date")
    private String date;
    @JsonField("location")
    private String location;
    @JsonField("message")
    private String message;
    @JsonField("result")
    private ApiResponse3 result;
    @JsonField("status")
    private String status;
    
    /**
     * data starts as null, so getData() returns null unless parsing sets it.
     */
    public ApiResponse3() {
        this.data = null;
    }
    
    public ApiResponse3 getCreatedAt() {
        return this.createdAt;
    }
    
    public List<ApiResponse3> getData() {
        return this.data;
    }
    
    public String getDate() {
        return this.date;
    }
    
    public String getLocation() {
        return this.location;
    }
    
    public ApiResponse3 getResult() {
        return this.result;
    }
    
    public String getStatus() {
        return this.status;
    }
}
