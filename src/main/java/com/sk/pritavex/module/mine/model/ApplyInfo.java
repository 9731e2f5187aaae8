/*
 * Pairs one RecordBean, holding a contact string and an image string, with a list of TypeArrBean
 * entries, each an id and a name. All three classes are Serializable, which Java serialization
 * requires of every object the outer instance reaches through its fields.
 */
package com.sk.pritavex.module.mine.model;

import java.io.Serializable;
import java.util.List;

public class ApplyInfo implements Serializable {

    private RecordBean record;
    private List<TypeArrBean> typeArr;

    /**
     * typeArr has this getter but no setter, so it stays null unless something writes the field
     * directly.
     */
    public List<TypeArrBean> getTypeArr() {
        return typeArr;
    }

    public RecordBean getRecord() {
        return record;
    }

    public void setRecord(RecordBean record) {
        this.record = record;
    }

    public static class TypeArrBean implements Serializable {

        private String name;
        private int id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    public static class RecordBean implements Serializable {

        private String contact;
        private String image;

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
