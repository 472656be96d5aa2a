/*
 * Describes one resource document by id, name, extension, size, extension-type id and fid. All are
 * strings with matching getters and setters, and the class is Serializable so it can be carried as
 * one object.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

public class SourceBean implements Serializable {

    /**
     * 资源文档id
     */
    private String id;
    /**
     * 资源文档名称
     */
    private String file_name;
    /**
     * 资源文档类型
     */
    private String file_ext;
    /**
     * 资源文档大小
     */
    private String file_size;
    /**
     * 资源文档类型id
     */
    private String file_ext_type;
    /**
     * 资源文档fid
     */
    private String file_fid;

    public String getFile_ext() {
        return file_ext;
    }

    public String getFile_ext_type() {
        return file_ext_type;
    }

    public String getFile_fid() {
        return file_fid;
    }

    public String getFile_name() {
        return file_name;
    }

    /**
     * Size is returned exactly as stored; no unit handling or number parsing happens here.
     */
    public String getFile_size() {
        return file_size;
    }


    public String getId() {
        return id;
    }

    public void setFile_ext(String file_ext) {
        this.file_ext = file_ext;
    }

    public void setFile_ext_type(String file_ext_type) {
        this.file_ext_type = file_ext_type;
    }

    public void setFile_fid(String file_fid) {
        this.file_fid = file_fid;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public void setFile_size(String file_size) {
        this.file_size = file_size;
    }


    public void setId(String id) {
        this.id = id;
    }
}
