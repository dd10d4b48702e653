/*
 * A mutable holder for a single code string, which may be null.
 */
package unnamed;

public class CodeModel {


    private String code = null;


    public CodeModel(String code) {
        this.code = code;
    }


    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
