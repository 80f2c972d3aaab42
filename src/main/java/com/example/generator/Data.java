/*
 * Holds an image's Base64 text and a position number, and returns the number as a string.
 */
package com.example.generator;

public class Data {

    private String base64;
    private int numPos;

    //getters and setters
    public String getBase64(){
        return base64;
    }

    public void setBase64(String base64){
        this.base64 = base64;
    }

    public void setNumPos(int num)
    {
        // Negative input becomes zero, so -3 is stored as 0.
        numPos = Math.max(0, num);
    }

    public String getNumPos()
    {
        return String.valueOf(numPos);
    }
}
