import java.io.IOException;

import javax.microedition.lcdui.Image;

/**
 * Loads every game image once; Loading builds it before GameCanvas.
 */
public class GameImageLoader{
	
	Image back;//객체 선언
	Image black_1;//객체 선언	
	Image black_2;//객체 선언	
	Image black_l1;//객체 선언	
	Image black_l2;//객체 선언	
	Image black_r1;//객체 선언	
	Image black_r2;//객체 선언	
	Image cloud;//객체 선언	
	Image heart;//객체 선언	
	Image help;//객체 선언	
	Image hit;//객체 선언	
	Image hole;//객체 선언	
	Image line;//객체 선언	
	Image man_1;//객체 선언	
	Image man_2;//객체 선언	
	Image man_l1;//객체 선언	
	Image man_l2;//객체 선언	
	Image man_r1;//객체 선언	
	Image man_r2;//객체 선언	
	Image mountain_1;//객체 선언	
	Image mountain_2;//객체 선언	
	/**
	 * Indexed by a single digit 0 to 9 in drawNumber.
	 */
	Image[] num=new Image[10];//객체 선언	
	Image sweat;//객체 선언	
	Image menu;

	public GameImageLoader()
	{
		try
		{
			// All loads share one try, so after a failed load every image after it stays null.
			menu=Image.createImage("/img/menu.png");//객체에 이미지 할당
			back=Image.createImage("/img/back.png");//객체에 이미지 할당
			black_1=Image.createImage("/img/b_face.png");//객체에 이미지 할당
			black_2=Image.createImage("/img/b_eye1.png");//객체에 이미지 할당
			black_l1=Image.createImage("/img/b_left.png");//객체에 이미지 할당
			black_l2=Image.createImage("/img/b_left_up.png");//객체에 이미지 할당
			black_r1=Image.createImage("/img/b_right1.png");//객체에 이미지 할당
			black_r2=Image.createImage("/img/b_right2.png");//객체에 이미지 할당
			cloud=Image.createImage("/img/cloud.png");//객체에 이미지 할당
			heart=Image.createImage("/img/heart.png");//객체에 이미지 할당
			help=Image.createImage("/img/help.png");//객체에 이미지 할당
			hit=Image.createImage("/img/hit.png");//객체에 이미지 할당
			hole=Image.createImage("/img/hole.png");//객체에 이미지 할당
			// Drawn over the player's face when a round fails.
			line=Image.createImage("/img/b_eye2.png");//객체에 이미지 할당
			man_1=Image.createImage("/img/g_face.png");//객체에 이미지 할당
			man_2=Image.createImage("/img/g_eye.png");//객체에 이미지 할당
			man_l1=Image.createImage("/img/g_left1.png");//객체에 이미지 할당
			man_l2=Image.createImage("/img/g_left2.png");//객체에 이미지 할당
			man_r1=Image.createImage("/img/g_right.png");//객체에 이미지 할당
			man_r2=Image.createImage("/img/g_right_up.png");//객체에 이미지 할당
			mountain_1=Image.createImage("/img/mountain_1.png");//객체에 이미지 할당
			mountain_2=Image.createImage("/img/mountain_2.png");//객체에 이미지 할당
			num[0]=Image.createImage("/img/num_0.png");//객체에 이미지 할당
			num[1]=Image.createImage("/img/num_1.png");//객체에 이미지 할당
			num[2]=Image.createImage("/img/num_2.png");//객체에 이미지 할당
			num[3]=Image.createImage("/img/num_3.png");//객체에 이미지 할당
			num[4]=Image.createImage("/img/num_4.png");//객체에 이미지 할당
			num[5]=Image.createImage("/img/num_5.png");//객체에 이미지 할당
			num[6]=Image.createImage("/img/num_6.png");//객체에 이미지 할당
			num[7]=Image.createImage("/img/num_7.png");//객체에 이미지 할당
			num[8]=Image.createImage("/img/num_8.png");//객체에 이미지 할당
			num[9]=Image.createImage("/img/num_9.png");//객체에 이미지 할당
			sweat=Image.createImage("/img/sweat.png");//객체에 이미지 할당
		}
		catch(IOException e){}
	}//GameImageLoader
}//GameImageLoader
