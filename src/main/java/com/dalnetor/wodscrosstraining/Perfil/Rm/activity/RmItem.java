/*
 * Plain data holder for one record: an int id and four strings, set through either constructor or
 * the setters and read back through the getters. Nothing is validated or converted, so dateBirth
 * stays whatever text was given.
 */
package com.dalnetor.wodscrosstraining.Perfil.Rm.activity;

/**
 * One personal record: id, name, address, date of birth and gender, as the four form fields hold them.
 */
public class RmItem {
    private int id;
    private String name;
    private String address;
    private String dateBirth;
    private String gender;

    public RmItem() {
    }

    public RmItem(String name, String address, String dateBirth, String gender) {
        this.name = name;
        this.address = address;
        this.dateBirth = dateBirth;
        this.gender = gender;
    }

    /**
     * Delegates the four text fields to the other constructor, then sets id. The no-argument
     * constructor leaves id at 0 and every string null.
     */
    public RmItem(int id, String name, String address, String dateBirth, String gender) {
        this(name, address, dateBirth, gender);
        this.id = id;
    }

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getDateBirth() { return dateBirth; }
    public void setDateBirth(String dateBirth) { this.dateBirth = dateBirth; }
    public String getGender() { return gender; }
    public void setGender(String gender) { this.gender = gender; }
}
