/*
 * Static checks for login and registration input: non-empty tests, a length and character rule for
 * new passwords, an equality test, and a mobile number pattern.
 */
package com.jalvovio.student.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoginUtil {
    /**  
     *登录界面现实验证密码验证密码  
     */  
     public static final boolean checkLoginPassword(String pwd) {  
         return !TextUtils.isEmpty(pwd);  
     }  
     /**  
      * 注册，修改密码时，验证密码  
      */  
    public static final boolean checkPassword(String pwd) {  
         if (TextUtils.isEmpty(pwd)){  
             return false;  
         }  
         // Letters and digits only, 6 to 16 characters long: "abc123" passes, while "abc12" and
         // "abc_123" fail.
         Pattern pattern= Pattern.compile("^[a-zA-Z0-9]{6,16}$");  
         Matcher matcher= pattern.matcher(pwd);  
         return matcher.matches();  
    }
     /**  
      * 验证验证码  
      */  
     public static final boolean checkVerCode(String num) {  
         return !TextUtils.isEmpty(num);  
     } 
     /**  
      *验证者两次密码是否一致  
      */ 
     public static final boolean checkPasswordInconsistent(String pwd , String confirmPwd){  
          // True when both strings are equal; a null pwd throws NullPointerException.
          return pwd.equals(confirmPwd);  
     }   
    /**  
     * 添加电话的验证  
     */  
    public static final boolean checkMobile(String number) {  
        if(TextUtils.isEmpty(number)){  
            return false;  
        }  
        // Accepts exactly eleven digits starting with 1, with no spaces, separators or country
        // prefix.
        Pattern pattern = Pattern.compile("^1\\d{10}$");   
        Matcher matcher = pattern.matcher(number);   
        return  matcher.matches();  
    }
}
